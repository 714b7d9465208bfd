/*
 * Encodes HTTP/2 header lists as HPACK header blocks written into a ReferenceCountedBuffer2,
 * keeping a dynamic table of fields already sent. Unless ignoreMaxHeaderListSize is set,
 * encodeHeaders first sums TextPair.estimateSize over all fields and calls
 * Http2Util.throwHeaderListSizeError once the sum passes maxHeaderListSize, before encoding
 * anything. A field flagged by the matcher becomes a never-indexed literal. A field larger than
 * the table, or an unmatched field while the table size is 0, becomes a literal without indexing.
 * Otherwise an exact static or dynamic match becomes one index, and the rest become incrementally
 * indexed literals added after evicting oldest entries.
 */
package app.support;

import io.netty.handler.codec.http2.Http2Headers;
import io.netty.util.AsciiString;
import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Exception;
import io.netty.util.internal.ConstantTimeUtils;

import java.util.Map;

/**
 * 进行头编码的“HPACK”编码器。
 */
public final class HpackEncoder{
/**这里以HashNode类型声明一个字段header。*/
private final HashNode header;
/**
 * Name-only index: buckets of CharSequenceNode keyed by the name hash and chained through next.
 * Each node holds a name and the table index of the newest entry with that name. findNode, addNode
 * and removeNode use it so a name can be referenced without its value. Its length is the clamped
 * power of two chosen in the constructor.
 */
private final CharSequenceNode[] hashTable;
static final int ZERO_FIRST=0;
static final int ZERO_SECOND=0;
/**
 * Full-field index: buckets of HashNode keyed by nameHash*31+valueHash and chained through after,
 * searched by getEntry for exact name and value matches. It has the same length as hashTable, so
 * one hashMask serves both. The same HashNode objects also form the before chain, from
 * header.before as the oldest entry to removalPointer as the newest; remove() consumes that chain
 * from the old end.
 */
private final HashNode[] nameHashTable;
/**这里以BaseEncoder类型声明一个字段huffmanEncoder。*/
private final BaseEncoder huffmanEncoder=new BaseEncoder();
/**这里以boolean类型声明一个字段ignoreMaxHeaderListSize。*/
private final boolean ignoreMaxHeaderListSize;
/**这里以long类型声明一个字段maxHeaderTableSize。*/
private long maxHeaderTableSize;
/**这里以long类型声明一个字段maxHeaderListSize。*/
private long maxHeaderListSize;
/**这里以long类型声明一个字段size。*/
private long size;
/**这里以HashNode类型声明一个字段removalPointer。*/
private HashNode removalPointer;
/**这里以byte类型声明一个字段hashMask。*/
private final byte hashMask;
/**这里以int类型声明一个字段huffmanThreshold。*/
private final int huffmanThreshold;

static{
/**这里为该类注册编号。*/
ClassRegistry.register(HpackEncoder.class,1215);
}

/**
 * 创建一个新的编码器。
 */
HpackEncoder(){
/**这里调用this()函数。*/
this(false);
}

/**
 * 创建一个新的编码器。
 */
HpackEncoder(boolean ignoreMaxHeaderListSize){
/**这里调用this()函数。*/
this(ignoreMaxHeaderListSize,64,512);
}

/**
 * 创建一个新的编码器。
 */
HpackEncoder(boolean ignoreMaxHeaderListSize,int arraySizeHint,int huffmanThreshold){
// header is a sentinel with empty name and value and index Integer.MAX_VALUE. Each added entry
// takes the newest entry's index minus one, so the newest entry has relative index 1 and dynamic
// index StaticTable.length + 1. When the table empties, remove() points removalPointer back at
// header, so numbering restarts from the sentinel. The hint is clamped to 2..128 and rounded up to
// a power of two. The default 64 gives 64 buckets and mask 63, a hint of 100 gives 128 and mask
// 127, and the cap keeps the mask within a byte.
AsciiString empty=AsciiString.EMPTY_STRING;
/**这里对字段header赋值。*/
header=new HashNode(-1,empty,empty,0x7fffffff,null);
/**这里对字段removalPointer赋值。*/
removalPointer=header;
/**这里对字段ignoreMaxHeaderListSize赋值。*/
this.ignoreMaxHeaderListSize=ignoreMaxHeaderListSize;
/**这里对字段maxHeaderTableSize赋值。*/
maxHeaderTableSize=4096L;
/**这里对字段maxHeaderListSize赋值。*/
maxHeaderListSize=0xffffffffL;
/**哈希表大小取2的幂，索引由hashMask计算。*/
hashTable=new CharSequenceNode[IntMath.ceilingPowerOfTwo(Math.max(2,Math.min(arraySizeHint,128)))];
/**这里对字段nameHashTable赋值。*/
nameHashTable=new HashNode[hashTable.length];
/**这里对字段hashMask赋值。*/
hashMask=(byte)(hashTable.length-1);
/**这里对字段huffmanThreshold赋值。*/
this.huffmanThreshold=huffmanThreshold;
}

/**
 * 返回此表中的最后一个索引。
 */
private int getIndex(){
/**这里返回removalPointer.index.*/
return removalPointer.index;
}

/**
 * 将表头索引转换为相对索引。
 */
private int getRelativeIndex(int index){
/**这里返回index-getIndex()+1.*/
return index-getIndex()+1;
}


/**
 * 合并两个哈希值。
 */
private static int hash(int h,int c){
/**这里返回h*31+c.*/
return h*31+c;
}

/**
 * Gives the absolute HPACK index for a name alone. A static-table hit wins; otherwise the dynamic
 * name node's stored index is converted to relative form and offset by StaticTable.length. -1
 * means no table has the name, so encodeLiteral sends it as a string. The never-indexed and
 * oversized paths in encodeHeader use this as the name reference.
 */
private int getIndex(CharSequence name){
/**这里以int类型声明一个变量index。*/
int index=StaticTable.getIndex(name);
/**这里判断index。*/
if(index!=-1){
/**这里返回index。*/
return index;
}
/**这里以int类型声明一个变量h。*/
int h=AsciiString.hashCode(name);
/**这里以CharSequenceNode类型声明一个变量e。*/
CharSequenceNode e=findNode(name,h);
/**这里返回e != null? getIndex(e.index):-1.*/
return e!=null?getIndex(e.index):-1;
}

/**
 * Does an exact-match lookup. The bucket comes from the combined hash: nameHash 2 and valueHash 5
 * give 2*31+5 = 67, and with the default mask 63 that is bucket 3. A node matches only if its
 * stored hash and both the value and name contents are equal, so other fields sharing the bucket
 * are skipped. A null result means no dynamic entry holds this pair.
 */
private HashNode getEntry(CharSequence name,int nameHash,CharSequence value,int valueHash){
/**这里以int类型声明一个变量h。*/
int h=hash(nameHash,valueHash);
/**这里以HashNode类型声明一个变量e。*/
HashNode e=nameHashTable[getHashTableIndex(h)];
// Walks the bucket chain through after until a node matches or the chain ends.
for(;e!=null;e=e.after){
/**这里判断e的哈希值是否相等，其值和h进行比较。*/
if(e.hash==h&&AsciiString.contentEquals(value,e.second)&&AsciiString.contentEquals(name,e.first)){
/**这里返回e.*/
return e;
}
}
/**这里返回null.*/
return null;
}

/**
 * 从条目所属的哈希表中取消连接条目。
 */
private void unlinkEntry(HashNode entry){
/**这里以int类型声明一个变量h。*/
int h=getHashTableIndex(entry.hash);
/**这里以HashNode类型声明一个变量eh。*/
HashNode eh=nameHashTable[h];
/**这里判断eh是否和entry相等。*/
if(eh==entry){
/**这里对数组nameHashTable的第[h]项元素赋值。*/
nameHashTable[h]=entry.after;
}else{
/**这里以HashNode类型声明一个变量next。*/
HashNode next=eh.after;
/**这里判断next是否和entry相等。*/
while(next!=entry){
/**这里对eh赋值。*/
eh=next;
/**这里对next赋值。*/
next=next.after;
}
/**这里对eh.after赋值。*/
eh.after=entry.after;
}
}

/**
 * 用整数填充大小位
 */
private static void encodeInteger(ReferenceCountedBuffer2 out,int mask,int n,int i){
/**这里调用encodeLongInteger()函数。*/
encodeLongInteger(out,mask,n,i);
}

/**
 * 用整数填充大小位
 */
private static void encodeLongInteger(ReferenceCountedBuffer2 out,int mask,int n,long i){
/**这里以int类型声明一个变量nbits。*/
int nbits=0xFF>>>(8-n);
/**这里判断i。*/
if(i<nbits){
/**这里调用out.ensureMin()函数，并传入参数(int)(mask|i)。*/
out.ensureMin((int)(mask|i));
}else{
/**这里调用out.ensureMin()函数，并传入参数mask | nbits。*/
out.ensureMin(mask|nbits);
/**这里对i赋值。*/
i-=nbits;
/**这里判断延续位是否存在。*/
while((i&~0x7F)!=0){
/**这里调用out.ensureMin()函数，并传入参数(int)(i&0x7F | 0x80)。*/
out.ensureMin((int)((i&0x7F)|0x80));
/**这里对i赋值。*/
i>>>=7;
}
/**这里调用out.ensureMin()函数，并传入参数(int)i。*/
out.ensureMin((int)i);
}
}

/**
 * 用传递给它的“匹配器”对头进行编码。
 */
private void encodeHeaders(ReferenceCountedBuffer2 out,Http2Headers headers,CharSequenceMatcher matcher){
/**这里以Map.Entry<CharSequence, CharSequence>类型声明一个foreach循环。*/
for(Map.Entry<CharSequence,CharSequence>entry:headers){
/**这里以CharSequence类型声明一个变量key。*/
CharSequence key=entry.getKey();
/**这里以CharSequence类型声明一个变量value。*/
CharSequence value=entry.getValue();
/**这里调用encodeHeader()函数。*/
encodeHeader(out,key,value,matcher.matches(key,value),TextPair.estimateSize(key,value));
}
}

/**
 * 以字符串编码(非二进制)格式编码给定的值。
 */
private void encodeStringLiteral(ReferenceCountedBuffer2 out,CharSequence value){
/**这里判断值是否大于等于阈值huffmanThreshold。*/
if(value.length()>=huffmanThreshold){
/**这里以int类型声明一个变量huffmanLength，并且调用huffmanEncoder.measureLength()函数，对其赋值。*/
int huffmanLength=huffmanEncoder.measureLength(value);
/**这里判断huffmanLength是否小于value的长度。*/
if(huffmanLength<value.length()){
/**这里以huffmanLength作为参数，调用encodeInteger()函数。*/
encodeInteger(out,128,7,huffmanLength);
/**这里调用huffmanEncoder.encode()函数，并且传入值out和value。*/
huffmanEncoder.encode(out,value);
/**这里返回。*/
return;
}
}
/**这里调用encodeInteger()函数。*/
encodeInteger(out,0,7,value.length());
/**这里判断是否value instanceof AsciiString。*/
if(value instanceof AsciiString){
/**这里以AsciiString类型声明一个变量string，并对其赋值为(AsciiString)value.*/
AsciiString string=(AsciiString)value;
/**这里调用out.writeBytesRange()函数，并传入参数string.array()和string.arrayOffset()，及string.length().*/
out.writeBytesRange(string.array(),string.arrayOffset(),string.length());
}else{
/**这里调用out.writeCharSequence()函数，并且传入值value和BaseDecoder.charsetFive。*/
out.writeCharSequence(value,CharsetCoders.charsetFive);
}
}

/**
 * 对头字段进行编码
 */
private void encodeHeaderField(ReferenceCountedBuffer2 out,CharSequence name,int nameHash,CharSequence value,int valueHash){
/**这里以int类型声明一个变量index，并且调用StaticTable.getIndex()函数，对其赋值。*/
int index=StaticTable.getIndex(name);
/**这里以int类型声明一个变量headerIndex，并且调用getIndex()函数，对其赋值。*/
int headerIndex=getIndex()-1;
/**这里判断index。*/
if(index==-1){
// Only names absent from the static table reach here. Without a name node, the name goes out as a
// literal and a node is added that points at the new entry's index. With a node, the name is
// referenced by its dynamic index. That index must be computed before addEntry moves
// removalPointer, since adding first would raise every relative index by one. The node's index is
// then moved to the new entry, so later lookups of this name use the newest entry. headerIndex,
// one below the newest entry's index, is the index the new entry takes.
CharSequenceNode nameEntry=findNode(name,nameHash);
/**这里判断nameEntry是否为空。*/
if(nameEntry==null){
/**这里调用encodeLiteral()函数。*/
encodeLiteral(out,name,value,HeaderIndexing.IndexType.INCREMENTAL,-1);
/**这里调用addNode()函数，并传入参数name，nameHash，及headerIndex。*/
addNode(name,nameHash,headerIndex);
/**这里调用addEntry()函数。*/
addEntry(name,value,nameHash,valueHash,headerIndex);
}else{
/**这里调用encodeLiteral()函数。*/
encodeLiteral(out,name,value,HeaderIndexing.IndexType.INCREMENTAL,getIndex(nameEntry.index));
/**这里调用addEntry()函数。*/
addEntry(nameEntry.text,value,nameHash,valueHash,headerIndex);
/**这里对nameEntry.index赋值。*/
nameEntry.index=headerIndex;
}
}else{
/**这里调用encodeLiteral()函数。*/
encodeLiteral(out,name,value,HeaderIndexing.IndexType.INCREMENTAL,index);
/**这里调用addEntry()函数。*/
addEntry(StaticTable.getEntry(index).first,value,nameHash,valueHash,headerIndex);
}
}

/**
 * 对表头进行编码
 */
private void encodeLiteral(ReferenceCountedBuffer2 out,CharSequence name,CharSequence value,HeaderIndexing.IndexType indexType,int nameIndex){
/**这里以boolean类型声明一个变量nameIndexValid，并且对其赋值为nameIndex != -1.*/
boolean nameIndexValid=nameIndex!=-1;
/**这里根据indexType选择前缀。*/
switch(indexType){
// Literal with incremental indexing uses a 6-bit prefix under 0x40. Name index 10 gives one byte,
// 0x4A. Index 70 gives 0x7F followed by 70 - 63 = 7. Index 0 means the name follows as a string.
// encodeStringLiteral then writes each string with a 7-bit length prefix. It Huffman-codes the
// string, setting the 0x80 flag, only when the string has at least huffmanThreshold characters
// (512 by default) and the measured Huffman length is shorter; otherwise it writes the raw bytes.
case INCREMENTAL:
/**这里调用encodeInteger()函数。*/
encodeInteger(out,0x40,6,nameIndexValid?nameIndex:0);
/**这里退出switch。*/
break;
// Literal without indexing uses a 4-bit prefix and a zero high nibble, so name index 3 gives 0x03
// and index 15 gives 0x0F then 0x00. Callers on this path do not add the field to the dynamic
// table.
case NONE:
/**这里调用encodeInteger()函数。*/
encodeInteger(out,0x00,4,nameIndexValid?nameIndex:0);
/**这里退出switch。*/
break;
// Never-indexed literal for fields the matcher flags as sensitive, with a 4-bit prefix under 0x10:
// name index 5 gives 0x15. The field is not added to the dynamic table.
case NEVER:
/**这里调用encodeInteger()函数。*/
encodeInteger(out,0x10,4,nameIndexValid?nameIndex:0);
/**这里退出switch。*/
break;
// Reached only for an IndexType constant other than the three handled above; the Error message
// comes from StringTable.decode.
default:
/**这里抛出Error。*/
throw new Error(StringTable.decode(43531));
}
/**这里判断nameIndexValid是为false。*/
if(!nameIndexValid){
/**这里调用encodeStringLiteral()函数。*/
encodeStringLiteral(out,name);
}
/**这里调用encodeStringLiteral()函数。*/
encodeStringLiteral(out,value);
}

/**
 * 对头进行编码
 */
private void encodeHeader(ReferenceCountedBuffer2 out,CharSequence name,CharSequence value,boolean sensitive,long headerSize){
/**这里判断敏感为true。*/
if(sensitive){
/**这里以int类型声明一个变量nameIndex，并且调用getIndex()函数，对其赋值。*/
int nameIndex=getIndex(name);
/**这里调用encodeLiteral()函数。*/
encodeLiteral(out,name,value,HeaderIndexing.IndexType.NEVER,nameIndex);
/**这里返回。*/
return;
}
/**这里判断maxHeaderTableSize为0。*/
if(maxHeaderTableSize==0){
/**这里以int类型声明一个变量staticTableIndex。*/
int staticTableIndex;
/**这里判断name和value是否在静态表中。*/
if((staticTableIndex=StaticTable.getIndex(name,value))==-1){
/**这里以int类型声明一个变量nameIndex，并且调用StaticTable.getIndex()函数，对其赋值。*/
int nameIndex=StaticTable.getIndex(name);
/**这里调用encodeLiteral()函数。*/
encodeLiteral(out,name,value,HeaderIndexing.IndexType.NONE,nameIndex);
}else{
/**这里以staticTableIndex作为参数，调用encodeInteger()函数。*/
encodeInteger(out,0x80,7,staticTableIndex);
}
/**这里返回。*/
return;
}
/**这里判断headerSize。*/
if(headerSize>maxHeaderTableSize){
/**这里以int类型声明一个变量nameIndex，并且调用getIndex()函数，对其赋值。*/
int nameIndex=getIndex(name);
/**这里调用encodeLiteral()函数。*/
encodeLiteral(out,name,value,HeaderIndexing.IndexType.NONE,nameIndex);
/**这里返回。*/
return;
}
/**这里以int类型声明一个变量nameHash，并且调用AsciiString.hashCode()函数，对其赋值。*/
int nameHash=AsciiString.hashCode(name);
/**这里以int类型声明一个变量valueHash，并且调用AsciiString.hashCode()函数，对其赋值。*/
int valueHash=AsciiString.hashCode(value);
/**这里以HashNode类型声明一个变量headerField，并且调用getEntry()函数，对其赋值。*/
HashNode headerField=getEntry(name,nameHash,value,valueHash);
/**这里判断是否存在此头。*/
if(headerField!=null){
/**这里将索引进行编码。*/
encodeInteger(out,0x80,7,getIndex(headerField.index));
}else{
/**这里以int类型声明一个变量staticTableIndex。*/
int staticTableIndex;
/**这里判断name和value是否在静态表中。*/
if((staticTableIndex=StaticTable.getIndex(name,value))==-1){
/**这里调用ensureCapacity()函数。*/
ensureCapacity(headerSize);
/**这里调用encodeHeaderField()函数。*/
encodeHeaderField(out,name,nameHash,value,valueHash);
/**这里获取headerSize，并且对size赋值。*/
size+=headerSize;
}else{
/**这里将名称和值都编码为索引。*/
encodeInteger(out,0x80,7,staticTableIndex);
}
}
}

/**
 * 从哈希表中删除给定条目。
 */
private void removeNode(CharSequence name,int index){
/**这里以int类型声明一个变量h，并且调用AsciiString.hashCode()函数，对其赋值。*/
int h=AsciiString.hashCode(name);
/**这里以int类型声明一个变量i，并且调用getHashTableIndex()函数，对其赋值。*/
int i=getHashTableIndex(h);
/**这里以CharSequenceNode类型声明一个变量node，并且对其赋值为hashTable[i].*/
CharSequenceNode node=hashTable[i];
/**这里判断节点是否为空。*/
if(node==null){
/**这里返回。*/
return;
}
/**这里判断节点索引是否和值index相等。*/
if(index==node.index){
/**这里对hashTable[i]赋值。*/
hashTable[i]=node.next;
/**这里调用node.unlink()函数。*/
node.detach();
}else{
/**这里以CharSequenceNode类型声明一个变量next，并且对其赋值为node.next。*/
CharSequenceNode next=node.next;
/**这里设置一个循环。*/
while(next!=null){
/**这里判断next的索引是否和index相等。*/
if(index==next.index){
/**这里对node.next赋值。*/
node.next=next.next;
/**这里调用next.unlink()函数。*/
next.detach();
/**这里退出函数。*/
return;
}
/**这里对node赋值。*/
node=next;
/**这里对next赋值。*/
next=next.next;
}
}
}

/**
 * 将name的新条目添加到哈希表中。
 */
private void addNode(CharSequence name,int value,int index){
/**这里以int类型声明一个变量i，并且调用getHashTableIndex()函数，对其赋值。*/
int i=getHashTableIndex(value);
/**这里对hashTable[i]赋值，并且为其调用CharSequenceNode类的构造函数。*/
hashTable[i]=new CharSequenceNode(value,name,index,hashTable[i]);
}

/**
 * 从头字段表中删除最旧的字段。
 */
private void remove(){
/**这里以HashNode类型声明一个变量eldest，并且对其赋值为header.before;.*/
HashNode eldest=header.before;
/**这里调用unlinkEntry()函数。*/
unlinkEntry(eldest);
/**这里调用removeNode()函数，并传入参数eldest.name和eldest.index。*/
removeNode(eldest.first,eldest.index);
/**这里对header.before赋值。*/
header.before=eldest.before;
/**这里调用eldest.unlink()函数。*/
eldest.unlink();
/**这里对size赋值。*/
size-=eldest.size();
/**这里判断空。*/
if(empty()){
/**这里对removalPointer赋值。*/
removalPointer=header;
}
}

/**
 * 返回相对索引格式的最旧条目的索引。
 */
int length(){
/**这里返回empty()? 0 :getRelativeIndex(header.before.index).*/
return empty()?0:getRelativeIndex(header.before.index);
}

/**
 * 将相对索引加上静态表长度。
 */
private int getIndex(int index){
/**这里返回getRelativeIndex(index)+StaticTable.length.*/
return getRelativeIndex(index)+StaticTable.length;
}

/**
 * 返回哈希值在哈希表中的位置。
 */
private int getHashTableIndex(int h){
/**这里返回h&hashMask.*/
return h&hashMask;
}

/**
 * 判断头字段表是否为空。
 */
private boolean empty(){
/**这里返回size==0.*/
return size==0L;
}

/**
 * 设置头编码表的大小。
 */
public void setMaxHeaderTableSize(ReferenceCountedBuffer2 out,long maxHeaderTableSize)throws Http2Exception{
/**这里判断maxHeaderTableSize。*/
if(maxHeaderTableSize<0L||maxHeaderTableSize>4294967295L){
/**这里抛出PROTOCOL_ERROR类型的连接错误。*/
throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR,StringTable.decode(43533),
0L,4294967295L,maxHeaderTableSize);
}
/**这里判断this.maxHeaderTableSize是否等于maxHeaderTableSize。*/
if(this.maxHeaderTableSize==maxHeaderTableSize){
/**这里返回。*/
return;
}
/**这里对字段this.maxHeaderTableSize赋值。*/
this.maxHeaderTableSize=maxHeaderTableSize;
/**这里调用ensureCapacity()函数，并传入参数0。*/
ensureCapacity(0);
/**这里调用encodeLongInteger()函数。*/
encodeLongInteger(out,0x20,5,maxHeaderTableSize);
}

/**
 * 返回头编码表的最大大小。
 */
public long getMaxHeaderTableSize(){
/**这里返回maxHeaderTableSize.*/
return maxHeaderTableSize;
}

/**
 * 返回编码后的字段大小。
 */
long size(){
/**这里返回size.*/
return size;
}

/**
 * 返回给定索引处的标题字段。
 */
TextPair getHeaderField(int index){
/**这里以HashNode类型声明一个变量entry，并且对其赋值为header.*/
HashNode entry=header;
/**这里设置一个循环。*/
while(index++<length()){
/**这里对entry赋值。*/
entry=entry.before;
}
/**这里返回entry.*/
return entry;
}

/**
 * 对给定头进行编码。
 */
@SuppressWarnings("IfMayBeConditional")
public void encodeHeaders(int streamId,ReferenceCountedBuffer2 out,Http2Headers headers,CharSequenceMatcher sensitiveDetector)throws Http2Exception{
/**这里判断是否忽略MaxHeaderListSize。*/
if(ignoreMaxHeaderListSize){
/**这里调用encodeHeaders()函数。*/
encodeHeaders(out,headers,sensitiveDetector);
}else{
/**这里调用encodeHeadersEnforceMaxHeaderListSize()函数。*/
encodeHeadersEnforceMaxHeaderListSize(streamId,out,headers,sensitiveDetector);
}
}

/**
 * 将一个“标题”编码为“标题块”。
 */
private void encodeHeadersEnforceMaxHeaderListSize(int streamId,ReferenceCountedBuffer2 out,Http2Headers headers,CharSequenceMatcher sensitiveDetector)throws Http2Exception{
/**这里以long类型声明一个变量headerSize，并且对其赋值为0.*/
long headerSize=0;
/**这里以Map.Entry<CharSequence, CharSequence>类型声明一个foreach循环。*/
for(Map.Entry<CharSequence,CharSequence>entry:headers){
/**这里以CharSequence类型声明一个变量name，并且调用entry.getKey()函数，对其赋值。*/
CharSequence name=entry.getKey();
/**这里以CharSequence类型声明一个变量value，并且调用entry.getValue()函数，对其赋值。*/
CharSequence value=entry.getValue();
/**这里以long类型声明一个变量newHeaderSize，并且调用TextPair.estimateSize()函数，对其赋值。*/
long newHeaderSize=TextPair.estimateSize(name,value);
/**这里对headerSize赋值。*/
headerSize+=newHeaderSize;
/**这里判断headerSize大于MaxHeaderListSize。*/
if(headerSize>maxHeaderListSize){
/**这里调用headerListSizeExceeded()函数，并传入参数streamId和maxHeaderListSize。*/
Http2Util.throwHeaderListSizeError(streamId,maxHeaderListSize,false);
}
}
/**这里调用encodeHeaders()函数，并传入参数out，headers，及sensitiveDetector。*/
encodeHeaders(out,headers,sensitiveDetector);
}

/**
 * 删除旧条目，直到表中有足够的空间。
 */
private void ensureCapacity(long headerSize){
/**这里设置一个循环。*/
while(maxHeaderTableSize-size<headerSize){
/**这里调用remove()函数。*/
remove();
}
}

/**
 * 将新的HashNode添加到链表和头字段哈希表中。
 */
private void addEntry(CharSequence name,CharSequence value,int nameHash,int valueHash,int index){
/**这里以int类型声明一个变量h，并且调用hash()函数，对其赋值。*/
int h=hash(nameHash,valueHash);
/**这里以int类型声明一个变量i，并且调用getHashTableIndex()函数，对其赋值。*/
int i=getHashTableIndex(h);
/**这里以HashNode类型声明一个变量newEntry，并且初始化，对其赋值。*/
HashNode newEntry=new HashNode(h,name,value,index,nameHashTable[i]);
/**这里对nameHashTable[i]赋值。*/
nameHashTable[i]=newEntry;
/**这里对removalPointer.before赋值。*/
removalPointer.before=newEntry;
/**这里对removalPointer赋值。*/
removalPointer=newEntry;
}

/**
 * 在哈希表中查找name的节点。
 */
private CharSequenceNode findNode(CharSequence name,int h){
/**这里以CharSequenceNode类型声明一个变量node，并且调用getHashTableIndex()函数，对其赋值。*/
CharSequenceNode node=hashTable[getHashTableIndex(h)];
/**这里设置一个循环。*/
while(node!=null){
/**这里判断是否存在。*/
if(node.start==h&&ConstantTimeUtils.equalsConstantTime(name,node.text)!=0){
/**这里返回node.*/
return node;
}
/**这里对node赋值。*/
node=node.next;
}
/**这里返回null.*/
return null;
}

/**
 * 返回头列表中编码头字段的最大大小。
 */
public long getMaxHeaderListSize(){
/**这里返回maxHeaderListSize.*/
return maxHeaderListSize;
}

/**
 * 将报头列表中编码的报头字段的最大大小设置为headerListSize。
 */
public void setMaxHeaderListSize(long headerListSize)throws Http2Exception{
/**这里判断headerListSize。*/
if(headerListSize<0L||headerListSize>4294967295L){
/**这里抛出PROTOCOL_ERROR类型的连接错误。*/
throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR,StringTable.decode(43532),
0L,4294967295L,headerListSize);
}
/**这里对maxHeaderListSize赋值。*/
maxHeaderListSize=headerListSize;
}
}
