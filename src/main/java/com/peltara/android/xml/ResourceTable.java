/*
 * Parses a binary resource table stream into packages kept by id and by name, and resolves 32-bit
 * resource ids to entries. An id splits into a package byte, a type byte and a 16-bit entry index;
 * getEntry asks getTypesFor for the types matching the first two and takes the first type holding
 * the index. A missing package whose id equals FrameworkTableHolder.FRAMEWORK_ID is copied in on
 * lookup from the static currentTable, which every instance shares. parseTable reads a string pool
 * given to all packages, then each package's string pools and chunks, and merges each package in
 * through addPackage.
 */
package com.peltara.android.xml;

import com.peltara.utils.ByteUtils;
import com.peltara.utils.CountingDataInputStream;
import com.peltara.androidcommons.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import lombok.SneakyThrows;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ResourceTable{

    public static final Logger LOG = LoggerFactory.getLogger(ResourceTable.class);

    /**
     * The field is static, so every ResourceTable reads framework packages from the same holder.
     */
    public static final FrameworkTableHolder currentTable = new FrameworkTableHolder();

    /**
     * Keyed by the boxed int package id; addPackage merges a package whose id is already here into
     * the existing one.
     */
    public final HashMap packagesById = new HashMap<Integer, ResourcePackage>();

    /**
     * Keyed by package name. A new id whose name is already present replaces that name's entry,
     * and merges leave this map unchanged.
     */
    public final HashMap packagesByName = new HashMap<String, ResourcePackage>();

    public final ResourceTableLookup resolver = new ResourceTableLookup(this);

    // ids above 0xFFFF must carry a non-zero type byte
    public final static boolean isValidId(int id) {
        // E.g. 0x0000abcd passes because it has no high bits, 0x01000000 fails because it has bits
        // above 0xFFFF but a zero type byte, and 0x7f040001 passes because its type byte is 0x04.
        return !(((id & ~0x0000FFFF) != 0) && ((id & 0x00FF0000) == 0));
    }

    public final List getTypesFor(long id) {
        // E.g. id 0x7f040001 gives packageId 0x7f and typeId 0x04; the masks keep each of them to
        // a single unsigned byte.
        int packageId = (int) (id >> 24 & 0x000000FF);
        int typeId = (int)(id >> 16 & 0x000000FF);
        List l;
        // Only the framework id triggers the copy, which adds every package of currentTable.get()
        // through addPackage. When that table holds a package with this id, later lookups find it
        // here and skip the copy.
        if (!this.packagesById.containsKey(packageId)
                && packageId == FrameworkTableHolder.FRAMEWORK_ID) {
            Iterator iterator = currentTable.get().packagesById.values().iterator();
            while (iterator.hasNext()) {
                ResourcePackage resourcePackage = (ResourcePackage) iterator.next();
                this.addPackage(resourcePackage);
            }
        }
        ResourcePackage pkgId = (ResourcePackage) this.packagesById.get(packageId);
        // The types map holds a list of ResourceType per type id. A missing package, a package
        // parsed without types, or an unknown type id each give an empty list.
        if (pkgId != null && pkgId.types != null && (l = (List) pkgId.types.get(typeId)) != null) {
            return l;
        }
        return Collections.emptyList();
    }

    public final Optional getEntry(final long id) {
        // Ids of zero or below give an empty result. That includes an int id with bit 31 set that
        // has been cast to long, since the cast makes it negative.
        if (id > 0) {
            // The low 16 bits are the index that each type's entriesById is keyed by. The first
            // type in list order holding that index wins, so the order of addition decides between
            // types that share a type id.
            final int i = (int) (id & 0xFFFF);
            for (final ResourceType type : (List<ResourceType>) this.getTypesFor(id)) {
                final ResourceEntry typedEntry = (ResourceEntry) type.entriesById.get(i);
                if (typedEntry != null) {
                    return Optional.of(typedEntry);
                }
            }
        }
        return Optional.empty();
    }

    public final void addPackage(ResourcePackage newPackage) {
        // A known id is merged rather than replaced: each type of the new package goes to
        // existingPackage.addType, and each bag replaces any bag with the same id. The same id
        // with a different name throws IllegalArgumentException.
        if (this.packagesById.containsKey(newPackage.id)) {
            ResourcePackage existingPackage = (ResourcePackage) this.packagesById.get(newPackage.id);
            if (existingPackage.id != newPackage.id || !existingPackage.name.equals(newPackage.name)) {
                throw new IllegalArgumentException(String.format("Cannot merge distinct resource packages: %s:%d != %s:%d", new Object[] { existingPackage.name, Integer.valueOf(existingPackage.id), newPackage.name, Integer.valueOf(newPackage.id) }));
            }
            // A null types map, left by a package whose string pool chunks were not found, is
            // treated as empty.
            Iterator typeListIterator = newPackage.types == null ? Collections.emptyIterator() : newPackage.types.values().iterator();
            while (typeListIterator.hasNext()) {
                List newTypes = (List) typeListIterator.next();
                Iterator typeIterator = newTypes.iterator();
                while (typeIterator.hasNext()) {
                    ResourceType newType = (ResourceType) typeIterator.next();
                    existingPackage.addType(newPackage, newType);
                }
            }
            // The bags map is created on demand because a package parsed without a key string pool
            // has null bags, and the loop below puts into it.
            if (existingPackage.bags == null && newPackage.bags != null) {
                existingPackage.bags = new HashMap();
            }
            Iterator bagIterator = newPackage.bags == null ? Collections.emptyIterator() : newPackage.bags.values().iterator();
            while (bagIterator.hasNext()) {
                ResourceBag newBag = (ResourceBag) bagIterator.next();
                existingPackage.bags.put(newBag.id, newBag);
            }
        } else {
            // For a new id, the package object itself is stored, so later merges into it change
            // the object the caller passed in.
            this.packagesById.put(newPackage.id, newPackage);
            this.packagesByName.put(newPackage.name, newPackage);
        }
    }

    @SneakyThrows
    public final void parseTable(CountingDataInputStream in) {
        // DataInputStream reads big-endian, so each multi-byte field goes through
        // ByteUtils.reverseInt or reverseShort. This first int is the package count.
        int packageCount = ByteUtils.reverseInt(in.dataStream.readInt());
        ChunkHeader packageChunk = new ChunkHeader();
        // The string pool read here is handed to every package of the table.
        packageChunk.parse(in);
        StringPool packageStringPool = new StringPool(packageChunk);
        packageStringPool.parse(in);
        for (int i = 0; i < packageCount; i++) {
            ChunkHeader header = new ChunkHeader();
            try {
                // An EOFException ends parsing with a return, so a package count larger than the
                // number of packages present is not an error.
                header.parse(in, true);
            } catch (EOFException e) {
                return;
            }
            ResourcePackage resourcePackage = new ResourcePackage(this, header, packageStringPool);
            // packageIn is created just after the package chunk header, and its counter is what
            // the loop bound and the per-chunk skips below measure.
            CountingDataInputStream packageIn = new CountingDataInputStream(in);
            resourcePackage.id = ByteUtils.reverseInt(packageIn.dataStream.readInt());
            // The fields read here take 4 + 256 + 4 + 4 + 4 + 4 = 276 bytes. The name is 256 bytes
            // of UTF-16LE, i.e. 128 chars, and trim() drops its trailing NUL padding since NUL
            // sorts below space.
            byte[] nameBytes = new byte[256];
            packageIn.dataStream.readFully(nameBytes);
            resourcePackage.name = new String(nameBytes, "UTF-16LE").trim();
            packageIn.dataStream.readInt();
            resourcePackage.lastPublicType = ByteUtils.reverseInt(packageIn.dataStream.readInt());
            packageIn.dataStream.readInt();
            resourcePackage.lastPublicKey = ByteUtils.reverseInt(packageIn.dataStream.readInt());
            // A header longer than these 284 bytes (typeIdOffset, written since API 21) carries
            // fields read by none; they are skipped so the type string pool's header comes next.
            if (header.headerSize > 284) {
                packageIn.dataStream.skipBytes(header.headerSize - 284);
            }
            if (ResourcePackage.LOG.isDebugEnabled()) {
                String.format("ResourceTablePackage: id=0x%08x name=%s lastPublicType=0x%08x lastPublicKey=0x%08x", new Object[] { Integer.valueOf(resourcePackage.id), resourcePackage.name, Integer.valueOf(resourcePackage.lastPublicType), Integer.valueOf(resourcePackage.lastPublicKey) });
            }
            ChunkHeader typeTableChunk = new ChunkHeader();
            typeTableChunk.parse(packageIn, true);
            if (ResourcePackage.LOG.isDebugEnabled()) {
                String.format("typeTableChunk: %s", new Object[] { typeTableChunk });
            }
            // A package with no string pool (type 1) chunk at this point is still added, with
            // types and bags left null, which both getTypesFor and addPackage accept.
            if (typeTableChunk.type == 1) {
                resourcePackage.typeStrings = new StringPool(typeTableChunk);
                resourcePackage.typeStrings.parse(packageIn);
                ChunkHeader keyTableChunk = new ChunkHeader();
                keyTableChunk.parse(packageIn, true);
                if (ResourcePackage.LOG.isDebugEnabled()) {
                    String.format("keyTableChunk: %s", new Object[] { keyTableChunk });
                }
                if (keyTableChunk.type == 1) {
                    resourcePackage.keyStrings = new StringPool(keyTableChunk);
                    resourcePackage.keyStrings.parse(packageIn);
                    resourcePackage.bags = new HashMap();

                    resourcePackage.types = new HashMap();
                    resourcePackage.typeSpecs = new HashMap();
                    while (packageIn.counter.getCount() < resourcePackage.header.size - 8L) {
                        // startPosition marks each chunk's start on packageIn's counter, so
                        // bytesRead below covers the chunk header too, and the rest of any chunk
                        // can then be skipped.
                        int startPosition = (int) packageIn.counter.getCount();
                        ChunkHeader chunk = new ChunkHeader();
                        try {
                            chunk.parse(packageIn, true);
                        } catch (EOFException e) {
                            break;
                        }
                        if (ResourcePackage.LOG.isDebugEnabled()) {
                            String.format("Found chunk: %s", new Object[] { chunk });
                        }
                        switch (chunk.type) {
                            case 513: {
                                // Chunk type 513 holds fixed fields, a config block, an offset
                                // array and then the entries. typeIn counts only this chunk's
                                // bytes after its header, which the padding sum below uses.
                                ResourceType resourceType = new ResourceType(resourcePackage.globalStrings, resourcePackage.keyStrings, resourcePackage.dynamicRefs);
                                CountingDataInputStream typeIn = new CountingDataInputStream(packageIn);
                                resourceType.id = typeIn.dataStream.readUnsignedByte();
                                resourceType.flags = typeIn.dataStream.readUnsignedByte();
                                typeIn.dataStream.readShort();
                                char[] c = ByteUtils.HEX_DIGITS;
                                resourceType.entryCount = ByteUtils.reverseInt(typeIn.dataStream.readInt());
                                resourceType.entriesStart = ByteUtils.reverseInt(typeIn.dataStream.readInt());
                                int size = ByteUtils.reverseInt(typeIn.dataStream.readInt());
                                // size counts itself, so size - 4 bytes follow. A size of at least
                                // 4 keeps the array length non-negative, and a size above
                                // chunk.size is rejected before any allocation.
                                if (size < 4 || size > chunk.size) {
                                    throw new IOException(String.format("Invalid resource type config size %d in %d byte chunk", new Object[] { Integer.valueOf(size), Long.valueOf(chunk.size) }));
                                }
                                // Reading the whole config into a buffer first moves the stream on
                                // by exactly size bytes, whatever fields the code below reads or
                                // leaves.
                                byte[] data = new byte[size - 4];
                                typeIn.dataStream.readFully(data);
                                DataInputStream whereTheResourcesExistingInTheInternetToDie = new DataInputStream(new ByteArrayInputStream(data));
                                // At least 24 bytes are always read from the buffer, so a size
                                // under 28 makes this in-memory read throw EOFException, which is
                                // not caught here. Sizes of 32, 36 and 38 unlock 4, 4 and 2 more
                                // bytes.
                                whereTheResourcesExistingInTheInternetToDie.readShort();
                                whereTheResourcesExistingInTheInternetToDie.readShort();
                                resourceType.language = ByteUtils.reverseShort(whereTheResourcesExistingInTheInternetToDie.readShort());
                                resourceType.country = ByteUtils.reverseShort(whereTheResourcesExistingInTheInternetToDie.readShort());
                                whereTheResourcesExistingInTheInternetToDie.readUnsignedByte();
                                whereTheResourcesExistingInTheInternetToDie.readUnsignedByte();
                                resourceType.density = ByteUtils.reverseShort(whereTheResourcesExistingInTheInternetToDie.readShort());
                                whereTheResourcesExistingInTheInternetToDie.readUnsignedByte();
                                whereTheResourcesExistingInTheInternetToDie.readUnsignedByte();
                                whereTheResourcesExistingInTheInternetToDie.readUnsignedByte();
                                whereTheResourcesExistingInTheInternetToDie.readUnsignedByte();
                                whereTheResourcesExistingInTheInternetToDie.readShort();
                                whereTheResourcesExistingInTheInternetToDie.readShort();
                                whereTheResourcesExistingInTheInternetToDie.readShort();
                                whereTheResourcesExistingInTheInternetToDie.readShort();
                                if (size >= 32) {
                                    whereTheResourcesExistingInTheInternetToDie.readUnsignedByte();
                                    whereTheResourcesExistingInTheInternetToDie.readUnsignedByte();
                                    whereTheResourcesExistingInTheInternetToDie.readShort();
                                }
                                if (size >= 36) {
                                    whereTheResourcesExistingInTheInternetToDie.readShort();
                                    whereTheResourcesExistingInTheInternetToDie.readShort();
                                }
                                if (size >= 38) {
                                    whereTheResourcesExistingInTheInternetToDie.readShort();
                                }
                                IOUtils.closeQuietly(whereTheResourcesExistingInTheInternetToDie);
                                // Skips the padding between the config and the offset array,
                                // taking the array to end where the entries begin. E.g.
                                // entriesStart 84, 2 entries and 68 bytes read through typeIn give
                                // 84 - 8 - 8 - 68 = 0.
                                int remainingData = resourceType.entriesStart - resourceType.entryCount * 4 - 8 - (int) typeIn.counter.getCount();
                                if (remainingData > 0) {
                                    typeIn.dataStream.skipBytes(remainingData);
                                }
                                if (resourceType.flags == 1) {
                                    ResourceType.LOG.isDebugEnabled();
                                }
                                // The count is bounded by chunk.size before offsets is allocated,
                                // and the long multiply keeps a huge count from overflowing past
                                // the check.
                                if (resourceType.entryCount < 0 || (long) resourceType.entryCount * 4L > chunk.size) {
                                    throw new IOException(String.format("Invalid resource type entry count %d in %d byte chunk", new Object[] { Integer.valueOf(resourceType.entryCount), Long.valueOf(chunk.size) }));
                                }
                                long[] offsets = new long[resourceType.entryCount];
                                for (int j = 0; j < resourceType.entryCount; j++) {
                                    // Offsets are read as unsigned 32-bit values, so the absent
                                    // marker compares as 0xFFFFFFFFL rather than -1.
                                    long l = ByteUtils.reverseInt(typeIn.dataStream.readInt()) & 0xFFFFFFFFL;
                                    offsets[j] = l;
                                }
                                resourceType.entriesById = new HashMap();
                                resourceType.idByName = new HashMap();
                                HashMap<Long, ResourceEntry> entriesByOffset = new HashMap();
                                for (int j = 0; j < resourceType.entryCount; j++) {
                                    ResourceEntry resourceEntry = null;
                                    long offset = offsets[j];
                                    // 0xFFFFFFFF marks an absent entry
                                    if (offset != 0xFFFFFFFFL) {
                                        // Offsets only serve to deduplicate: entries are parsed
                                        // from the stream in order of first appearance, not read
                                        // at their offset, and indices that share an offset share
                                        // one ResourceEntry.
                                        resourceEntry = entriesByOffset.get(offset);
                                        if (resourceEntry == null) {
                                            resourceEntry = new ResourceEntry(resourceType.globalStrings, resourceType.keyStrings, resourceType.dynamicRefs);
                                            resourceEntry.parse(typeIn);
                                            entriesByOffset.put(offset, resourceEntry);
                                        }
                                        resourceType.entriesById.put(j, resourceEntry);
                                        // Keys are the entry index j, so a name seen twice maps to
                                        // the later index.
                                        resourceType.idByName.put(resourceEntry.name, j);
                                    }
                                }
                                resourcePackage.addType(resourcePackage, resourceType);
                                break;
                            }
                            case 514: {
                                // Chunk type 514 is read as an id byte, a dropped byte and short,
                                // a count, and then count ints. It is stored in bags by id, so a
                                // repeated id replaces the earlier bag.
                                ResourceBag bag = new ResourceBag();
                                bag.id = packageIn.dataStream.readUnsignedByte();
                                packageIn.dataStream.readUnsignedByte();
                                packageIn.dataStream.readShort();
                                char[] c = ByteUtils.HEX_DIGITS;
                                bag.count = ByteUtils.reverseInt(packageIn.dataStream.readInt());
                                if (bag.count < 0 || (long) bag.count * 4L > chunk.size) {
                                    throw new IOException(String.format("Invalid resource bag entry count %d in %d byte chunk", new Object[] { Long.valueOf(bag.count), Long.valueOf(chunk.size) }));
                                }
                                bag.entries = new int[bag.count];
                                for (int j = 0; j < bag.count; j++) {
                                    bag.entries[j] = ByteUtils.reverseInt(packageIn.dataStream.readInt());
                                }
                                resourcePackage.bags.put(bag.id, bag);
                                break;
                            }
                            case 515: {
                                // Chunk type 515 reads count records, each a 4-byte int and 256
                                // name bytes, then falls through to the default branch.
                                int count = ByteUtils.reverseInt(packageIn.dataStream.readInt());
                                for (int j = 0; j < count; j++) {
                                    int typeSpecId = packageIn.dataStream.readInt();
                                    char[] c = ByteUtils.HEX_DIGITS;
                                    byte[] nameBytes2 = new byte[256];
                                    packageIn.dataStream.readFully(nameBytes2);
                                    String typeSpecName = new String(nameBytes2, "UTF-16LE");
                                }
                            }
                            // falls through
                            default:
                                if (ResourcePackage.LOG.isDebugEnabled()) {
                                    String.format("Found unsupported chunk type: 0x%08x, chunk=%s", new Object[] { Integer.valueOf(chunk.type), chunk });
                                }
                                break;
                        }
                        long bytesRead = packageIn.counter.getCount() - startPosition;
                        if (ResourcePackage.LOG.isDebugEnabled()) {
                            String.format("chunk.size=%d, chunkBytesRead=%d", new Object[] { Long.valueOf(chunk.size), Long.valueOf(bytesRead) });
                        }
                        // Reading past a chunk's size is logged, not thrown, and parsing goes on
                        // from wherever the stream now stands.
                        if (bytesRead > chunk.size) {
                            ResourcePackage.LOG.error(String.format("Buffer overflow.  Read %d bytes during read of %d byte chunk", new Object[] { Long.valueOf(bytesRead), Long.valueOf(chunk.size) }));
                        }
                        // Skips the unread tail of the chunk, which is how unhandled chunk types
                        // are passed over: e.g. a chunk of size 100 with 12 bytes read has 88
                        // bytes skipped. A zero or negative result skips nothing.
                        long extraBytes = chunk.size - bytesRead;
                        if (extraBytes <= 0) {
                            continue;
                        }
                        packageIn.dataStream.skip(extraBytes);
                    }
                }
            }
            // Each package is merged as soon as it is parsed, whether or not its string pools and
            // chunks were found.
            addPackage(resourcePackage);
        }
    }
}
