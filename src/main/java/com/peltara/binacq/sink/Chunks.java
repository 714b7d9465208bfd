package com.peltara.binacq.sink;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * The binary-acquisition sink's chunk list: the server answers a status request with the chunks it
 * still wants (their place in the file and a token), and the client sends them back with their
 * data and CRC32. No file gives the tags; they follow the order in which the uploader copies the
 * fields.
 */
public final class Chunks extends Message {

    @ProtoField(tag = 1, label = Label.REPEATED, messageType = Chunk.class)
    public final List<Chunk> chunks;

    public Chunks(List<Chunk> chunks) {
        this.chunks = immutableCopyOf(chunks);
    }

    private Chunks(Builder builder) {
        this(builder.chunks);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof Chunks && equals(chunks, ((Chunks) other).chunks));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result != 0 ? result : (hashCode = chunks != null ? chunks.hashCode() : 1);
    }

    public static final class Builder extends Message.Builder<Chunks> {
        public List<Chunk> chunks = Collections.emptyList();

        public Builder() {
        }

        public Builder chunks(List<Chunk> chunks) {
            this.chunks = checkForNulls(chunks);
            return this;
        }

        @Override
        public Chunks build() {
            return new Chunks(this);
        }
    }

    /** One chunk of a binary: where it lies, and on upload its bytes and their CRC32. */
    public static final class Chunk extends Message {

        @ProtoField(tag = 1, type = Datatype.STRING)
        public final String sha1;

        @ProtoField(tag = 2, type = Datatype.INT64)
        public final Long binarysize;

        @ProtoField(tag = 3, type = Datatype.INT32)
        public final Integer offset;

        @ProtoField(tag = 4, type = Datatype.INT32)
        public final Integer size;

        @ProtoField(tag = 5, type = Datatype.STRING)
        public final String token;

        @ProtoField(tag = 6, type = Datatype.BYTES)
        public final ByteString data;

        @ProtoField(tag = 7, type = Datatype.BYTES)
        public final ByteString checksum;

        public Chunk(String sha1, Long binarysize, Integer offset, Integer size, String token, ByteString data,
                ByteString checksum) {
            this.sha1 = sha1;
            this.binarysize = binarysize;
            this.offset = offset;
            this.size = size;
            this.token = token;
            this.data = data;
            this.checksum = checksum;
        }

        private Chunk(Builder builder) {
            this(builder.sha1, builder.binarysize, builder.offset, builder.size, builder.token, builder.data,
                    builder.checksum);
            setBuilder(builder);
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Chunk)) {
                return false;
            }
            Chunk o = (Chunk) other;
            return equals(sha1, o.sha1) && equals(binarysize, o.binarysize) && equals(offset, o.offset)
                    && equals(size, o.size) && equals(token, o.token) && equals(data, o.data)
                    && equals(checksum, o.checksum);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                for (Object field : new Object[] {sha1, binarysize, offset, size, token, data, checksum}) {
                    result = result * 37 + (field != null ? field.hashCode() : 0);
                }
                hashCode = result;
            }
            return result;
        }

        public static final class Builder extends Message.Builder<Chunk> {
            public String sha1;
            public Long binarysize;
            public Integer offset;
            public Integer size;
            public String token;
            public ByteString data;
            public ByteString checksum;

            public Builder() {
            }

            public Builder sha1(String sha1) {
                this.sha1 = sha1;
                return this;
            }

            public Builder binarysize(Long binarysize) {
                this.binarysize = binarysize;
                return this;
            }

            public Builder offset(Integer offset) {
                this.offset = offset;
                return this;
            }

            public Builder size(Integer size) {
                this.size = size;
                return this;
            }

            public Builder token(String token) {
                this.token = token;
                return this;
            }

            public Builder data(ByteString data) {
                this.data = data;
                return this;
            }

            public Builder checksum(ByteString checksum) {
                this.checksum = checksum;
                return this;
            }

            @Override
            public Chunk build() {
                return new Chunk(this);
            }
        }
    }
}
