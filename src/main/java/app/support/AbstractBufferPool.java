/*
 * Pools buffers of type T by size class: allocateBySize maps a request size through
 * settings.readLength to an index. Indexes up to lastSplitIndex come from per-index bucket lists
 * under each bucket head's own lock. Indexes below totalCount come from a chain of six
 * CacheSegment tiers under the pool's ReentrantLock, and larger sizes get a dedicated block from
 * createBlock. Subclasses supply block creation, handle creation, copying and final block release.
 * On release, a block flagged by c.is is released at once; otherwise the AllocationPolicy gets the
 * first chance, and returnBlock recycles what it declines. LongCounter fields and lock-guarded
 * long fields feed the PoolMetrics getters.
 */
package app.support;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * debug captures UnsafeAccess.isAvailable() once, when the class is initialised.
 */
public abstract class AbstractBufferPool<T> implements PoolMetrics { static final boolean debug=UnsafeAccess.isAvailable();
    /**
     * Small is chosen for handles PoolChunk.isSubpage accepts and Normal for all others;
     * returnBlock uses it to pick which counter to bump.
     */
    enum SizeClass { Small, Normal }
   /**
    * These plain longs are read and written only while lock is held; each getter that reads them
    * takes the lock.
    */
   private long normalCount,smallCount,largeCount;
    /**
     * The LongCounter fields are updated without the lock. acquired counts bucket-path
     * allocations, created and pooledBytes grow in allocateDirect, and evictions and pooledBytes
     * change when release frees a block immediately.
     */
    private final LongCounter acquired=AndroidVersion.newLongCounter();
    private final LongCounter created=AndroidVersion.newLongCounter();
    private final LongCounter pooledBytes=AndroidVersion.newLongCounter();
    private final LongCounter evictions=AndroidVersion.newLongCounter();
    final AtomicInteger activeCount=new AtomicInteger();
    /**
     * Guards the tier chain, the three long counters and returnBlock's recycling; bucket heads use
     * their own locks.
     */
    private final ReentrantLock lock=new ReentrantLock();
    final PooledBufferAllocator context;
    final ArenaMetrics settings;
    /**
     * One sentinel head per split index; a head whose next points to itself is an empty list.
     */
    final Bucket<T>[] buckets;
    private final CacheSegment<T> tierHuge;
    private final CacheSegment<T> tierLarge;
    private final CacheSegment<T> tierMedium;
    private final CacheSegment<T> tierSmall;
    private final CacheSegment<T> tierTiny;
    private final CacheSegment<T> tierMinimal;
    /**
     * Unmodifiable list of the tiers from minimal to huge; getStripes, getUsedSize and
     * getPooledBytes iterate it in that order.
     */
    private final List<ItemSequence> stripes;
    public AbstractBufferPool(PooledBufferAllocator ctx,ArenaMetrics settings) {
        this.context=ctx;this.settings=settings;
        buckets=newBucketArray(settings.splitCount);
        // newBucket links each head to itself, so every bucket starts empty.
        for(int i=0;i<buckets.length;++i) buckets[i]=newBucket(i);
         // Each tier gets the next larger tier plus a lower and upper bound, and setParent then
         // adds a link in the other direction. The huge tier has no next tier, the tiny tier's
         // parent is null, and the minimal tier is its own parent.
         CacheSegment<T> hp=tierHuge=new CacheSegment<>(this,null,100,Integer.MAX_VALUE,settings.maxSize), qHuge=tierLarge=new CacheSegment<>(this,hp,75,100,settings.maxSize), init=tierMedium=new CacheSegment<>(this,qHuge,50,100,settings.maxSize), q050=tierSmall=new CacheSegment<>(this,init,25,75,settings.maxSize), q025=tierTiny=new CacheSegment<>(this,q050,1,50,settings.maxSize), q000=tierMinimal=new CacheSegment<>(this,q025,Integer.MIN_VALUE,25,settings.maxSize);    tierHuge.setParent(qHuge);qHuge.setParent(init);  init.setParent(q050);q050.setParent(q025);  q025.setParent(null);    q000.setParent(q000);
         List<ItemSequence> list=new ArrayList<>(6); list.add(q000);list.add(q025);list.add(q050);list.add(init);list.add(qHuge);list.add(hp); stripes=Collections.unmodifiableList(list);
    }
    /**
     * Classifies a handle for returnBlock's counters; for example, a subpage handle counts as
     * Small.
     */
    private static SizeClass sizeClassOf(long hnd) { return PoolChunk.isSubpage(hnd)?SizeClass.Small:SizeClass.Normal; }
    private static List<BucketInfo> listBuckets(Bucket<?>[] b) { List<BucketInfo> r=new ArrayList<>();
        // Each circular list is walked from head.next back to the head, so sentinels are never
        // included; with two entries A and B behind a head, A then B are added.
        for(Bucket<?>v:b) { Bucket<?>n=v.next; if(n==v)continue; do{r.add(n);n=n.next;}while(n!=v); }
        return r;
    }
    /**
     * Callers must hold lock. Tiers are tried in a fixed order: medium, small, tiny, minimal, then
     * large, and the huge tier is never tried here. If all decline, a new chunk is built from
     * settings, serves the request and joins the minimal tier.
     */
    private void allocateInTiers(PooledByteBuf2<T> s,int sz,int bkt, AllocationPolicy t) {
        if( tierMedium.allocate(s,sz,bkt,t) || tierSmall.allocate(s,sz,bkt,t) || tierTiny.allocate(s,sz,bkt,t) || tierMinimal.allocate(s,sz,bkt,t) || tierLarge.allocate(s,sz,bkt,t) ) return;
        ArenaMetrics st=settings; PoolChunk<T> c=createBlockWithBounds(st.unitSize,st.flaggedCount,st.shift,st.maxSize);
        c.allocate(s,sz,bkt,t); tierMinimal.addChunk(c);
    }
    // small sizes come from the bucket heads, medium ones from the tiers, the rest get their own block
           private void allocateBySize( AllocationPolicy t,PooledByteBuf2<T> s, int sz) { int idx=settings.readLength(sz);
        // The readLength index selects the path. An index at or below lastSplitIndex uses a
        // bucket, one above it but below totalCount uses the tiers, and anything else gets its own
        // block.
        if(idx<=settings.lastSplitIndex ) { allocateFromBucket(t,s,sz,idx); }
        else                         if(idx<settings.totalCount ) { allocateGuarded(t,s,sz,idx); }
        else { sz=settings.alignment>0?settings.readMode(sz):sz;
            // The aligned size is passed in allocateDirect's second parameter, which becomes both
            // the createBlock hint and the initEmpty argument.
            allocateDirect(s,sz);
        }
    }
    /**
     * The policy is asked first, and a hit returns before acquired is counted.
     */
    private void allocateFromBucket( AllocationPolicy t,PooledByteBuf2<T> s, int sz, int bkt) {
        if(t.tryBucket(this,s,sz,bkt)) return;
        // Emptiness is read under the bucket lock. A non-empty list hands out a handle from its
        // first entry, which initialises the buffer through that entry's pool.
        Bucket<T> h=buckets[bkt]; boolean m; h.lock(); try{ m=(h.next==h);
            if(!m) { Bucket<T> r=h.next; long hnd=r.allocate(); r.pool.initSubpage(s,null,hnd,sz,t); }
        }finally{ h.unlock(); }
        // The bucket lock is released before the pool lock is taken, so this path never holds both
        // locks at once.
        if(m) { lock(); try{ allocateInTiers(s,sz,bkt,t); }finally{ unlock(); } }
        recordRelease();
    }
    /**
     * Skips empty or unlinked heads and appends the index, a label and each entry's toString for
     * the others, stopping early on a null link.
     */
    private static void appendBuckets(StringBuilder  t,Bucket<?>[] b) {
        for(int x=0;x<b.length;x++) { Bucket<?>p=b[x],n=p.next; if(n==p||n==null)continue; t.append(TypeNames.DECODED_TEXT).append(x).append(StringTable.decode(1865)); Bucket<?>m=p.next; do{if(m==null)break; t.append(m);m=m.next;}while(m!=p);}
    }
    /**
     * Calls releaseAll(this) on each tier in the order given.
     */
    private void bindTiers(CacheSegment<T> ... ts) { for(CacheSegment<T>e:ts) e.releaseAll(this); }
    /**
     * pooledBytes grows by the new block's getThird value, and created counts the block.
     */
    private void allocateDirect(PooledByteBuf2<T> s, int bkt) {
        PoolChunk<T> d=createBlock(bkt); pooledBytes.add(d.getThird()); s.initEmpty(d,bkt); created.increment();
    }
    private void allocateGuarded( AllocationPolicy t,PooledByteBuf2<T> s, int sz, int bkt) {
        if(t.tryGuarded(this,s,sz,bkt)) return;
        // largeCount rises only on this tier path, not when the policy serves the request.
        lock(); try{ allocateInTiers(s,sz,bkt,t); largeCount+=1; }finally{ unlock(); }
    }
    private static void clearBuckets(Bucket<?>[] b) { for(Bucket<?>v:b) v.notifyPoolAvailable(); }
    /**
     * Generic arrays cannot be created directly, so this builds a raw Bucket array.
     */
    private Bucket<T>[] newBucketArray(int c) { return new Bucket[c]; }
    private Bucket<T> newBucket(int f) { Bucket<T>h=new Bucket<>(f); h.prev=h;h.next=h; return h; }
    private void recordRelease() { acquired.increment(); }
    @Override public long getCreatedCount(){ return created.value(); }
    /**
     * Created minus evicted, floored at zero: 5 created and 2 evictions give 3.
     */
    @Override public long getFreeCount(){ return Math.max(getCreatedCount()-getEvictions(),0); }
    @Override public int getStripeCount(){ return stripes.size(); }
    public abstract PoolChunk<T> createBlock(int hint);
    public abstract PoolChunk<T> createBlockWithBounds(int pg,int pc,int od,int cap);
    /**
     * bkt is used only to create the handle; the size alone decides the allocation path.
     */
    PooledByteBuf2<T> allocate( AllocationPolicy t, int sz, int bkt){ PooledByteBuf2<T> out=newHandle(bkt); allocateBySize(t,out,sz); return out; }
    void lock(){ lock.lock(); }
    /**
     * Moves a buffer to a new size. The old region is snapshotted and the new one allocated under
     * the buffer's monitor, and an unchanged length returns early.
     */
    void trimTo(PooledByteBuf2<T> s, int sz) {
        PoolChunk<T> c; ByteBuffer b; long hnd; Object h; int old, off, bkt;  AllocationPolicy t;
        synchronized(s){ old=s.length; if(old==sz) return; c=s.chunk; b=s.nioBuffer; hnd=s.handle; h=s.memory; off=s.offset; bkt=s.capacity; t=s.allocation; allocateBySize(context.currentThreadCache(),s,sz);
        }
        // Copies the smaller of the two lengths: 64 to 128 copies 64, and 128 to 64 trims the
        // indices first, then copies 64.
        if(sz>old){ sz=old; }    else s.trimIndicesToCapacity(sz);
        // The copy reads the old memory, so it has to happen before release can hand that region
        // out again.
        copyBuffer((T)h,off,s,sz); release(c,b,hnd,bkt,t);
    }
    public abstract void releaseBlock(PoolChunk<T> c);
    /**
     * When safe is false, the handle is counted by size class before recycling. If recycle returns
     * false, releaseBlock runs after the lock is dropped; an unknown class throws Error.
     */
    void returnBlock(PoolChunk<T> c, long hnd, int bkt, SizeClass cls, ByteBuffer b,boolean safe) { boolean f; lock(); try{
        if(!safe) switch(cls){ case Normal: normalCount+=1; break; case Small: smallCount+=1; break; default: throw new Error(); }
        f=c.subpage.recycle(c,hnd,bkt,b); } finally { unlock(); } if(!f) releaseBlock(c);
    }
    void release(PoolChunk<T>c, ByteBuffer b, long hnd, int bkt,AllocationPolicy t) {
        // freeLater runs first on every path.
        c.freeLater(bkt);
        // A chunk with is set is released at once, and its getThird value is taken back out of
        // pooledBytes.
        if(c.is) { int sz=c.getThird();releaseBlock(c); pooledBytes.add(-sz); evictions.increment(); return; }
        SizeClass cls = sizeClassOf(hnd);
        // A null policy skips straight to returnBlock.
        boolean posix=t!=null&&t.tryRelease(this,c,b,hnd,bkt,cls);
        if(posix) return;
        returnBlock(c, hnd, bkt,cls,b,false);
    }
    /**
     * trimTo passes the old offset as the second argument.
     */
    protected abstract void copyBuffer(T ho, int bkt, PooledByteBuf2<T> s, int sz);
    @Override public int getLimit(int i) { return settings.readFlags(i); }
    /**
     * acquired + created − evictions + largeCount − (smallCount + normalCount), floored at zero.
     * With 10, 2, 1, 3, 4 and 1 this gives 9.
     */
    @Override public long getTotalSize(){ long ret=acquired.value()+created.value()-evictions.value(); lock(); try{ ret+=largeCount-(smallCount+normalCount); }finally{ unlock(); } return Math.max(ret,0L); }
    @Override public int getCount(int i) { return settings.readCount(i); }
    @Override public List<ItemSequence> getStripes() { return stripes; }
    @Override public int getMinSize(){ return 0; }
    @Override public int getBucketCount(){ return buckets.length; }
    @Override public long getBucketSize(int i) { return settings.readOffset(i); }
    /**
     * The sum covers pooledBytes plus getThird of every entry in every tier, taken under lock.
     * finalize clears the buckets and releases the tiers in a finally block, so both run even if
     * super.finalize throws.
     */
    @Override public long getUsedSize(){ long ret=pooledBytes.value(); lock(); try{ for(int x=0;x<stripes.size();++x) for(Dimensions y: stripes.get(x)) ret+=y.getThird(); }finally{ unlock(); } return Math.max(0,ret); }  @Override protected final void finalize() throws Throwable { try{ super.finalize(); }finally{ clearBuckets(buckets); bindTiers(tierMinimal,tierTiny,tierSmall,tierMedium,tierLarge,tierHuge);} }
    @Override public int getIndexCount(int i) { return settings.readIndex(i); }
    /**
     * Every lock() in this class is paired with this call in a finally block.
     */
    void unlock(){ lock.unlock(); }  @Override public long getMissCount(){ return 0L; } public abstract PooledByteBuf2<T> newHandle(int bkt);
    @Override public long getOverflow(){ return 0L; }
    @Override public long getBucketOverflow(int i) { return settings.readTimestamp(i); }
    @Override public int getBucketPeak(int i) { return settings.readKind(i); }
    @Override public long getNormalCount(){ lock(); try{ return normalCount; }finally { unlock(); } }
    @Override public int getMaxBucketAge(int i) { return settings.readLength(i); }
    @Override public long getAcquired(){ return acquired.value(); } @Override public int getBucketLimit(int i) { return settings.readMode(i); }
    @Override public long getEvictions() { return evictions.value(); }
    /**
     * largeCount minus normalCount, floored at zero.
     */
    @Override public long getUsedMemory(){ lock(); try{ return Math.max(largeCount-normalCount,0L); }finally { unlock(); } }
    /**
     * getAvailable is acquired minus smallCount, floored at zero; getSmallCount takes the lock
     * itself.
     */
    @Override public long getAvailable(){ return Math.max(getAcquired()-getSmallCount(),0L); } @Override public long getLargeCount(){ lock(); try{ return largeCount; }finally { unlock(); } }
    @Override public long getWaste(){ return 0L; }
    @Override public long getTotalAllocated(){ lock(); try{ return smallCount+normalCount+evictions.value(); }finally { unlock(); } } @Override public List<BucketInfo> getBucketInfos() { return listBuckets(buckets); }
    @Override public long getSmallCount(){ lock(); try{ return smallCount; }finally { unlock(); } }
    /**
     * Built under lock, so tier contents cannot change while the tiers (minimal to huge, each with
     * a label) and then the buckets are appended.
     */
    @Override public String toString() { lock(); try{ StringBuilder b=new StringBuilder(); b.append(StringTable.decode(1866) ).append(TypeNames.DECODED_TEXT).append(tierMinimal).append(TypeNames.DECODED_TEXT).append(StringTable.decode(1867)).append(TypeNames.DECODED_TEXT).append(tierTiny).append(TypeNames.DECODED_TEXT).append(StringTable.decode(1868)).append(TypeNames.DECODED_TEXT).append(tierSmall).append(TypeNames.DECODED_TEXT).append(StringTable.decode(1869)).append(TypeNames.DECODED_TEXT).append(tierMedium).append(TypeNames.DECODED_TEXT).append(StringTable.decode(1870)).append(TypeNames.DECODED_TEXT).append(tierLarge).append(TypeNames.DECODED_TEXT).append(StringTable.decode(1871)).append(TypeNames.DECODED_TEXT).append(tierHuge).append(TypeNames.DECODED_TEXT).append(StringTable.decode(1872)); appendBuckets(b,buckets); return b.append(TypeNames.DECODED_TEXT) .toString(); }finally { unlock(); } }
    @Override public long getAllocated(){ lock(); try{ return largeCount+acquired.value()+created.value(); }finally { unlock(); } }
    @Override public int getActiveCount(){ return activeCount.get(); }
    public abstract boolean isFull();
    @Override public List<BucketInfo> getIdleInfos(){ return Collections.emptyList(); }
    /**
     * Walks the tiers without taking lock, casting each entry to PoolChunk and adding its
     * pendingFreeCount to pooledBytes, floored at zero.
     */
    public long getPooledBytes(){ long ret=pooledBytes.value(); for(int x=0;x<stripes.size();++x) for(Dimensions y: stripes.get(x)) ret+=((PoolChunk<T>) y).pendingFreeCount(); return Math.max(0,ret); }
   }
