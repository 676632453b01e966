// Stand-in for the measurement SDK's protocol-buffer output stream: hands each write on to protobuf-java's CodedOutputStream.
package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedOutputStream;

import games.appshortcuts.NotificationParams;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class p5_2 {
    /** The field writer over this stream; NotificationParams(p5_2) sets it. */
    public NotificationParams k;
    private final CodedOutputStream out;

    public p5_2(OutputStream stream) {
        out = CodedOutputStream.newInstance(stream);
    }

    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Tag: (field << 3) | wireType. */
    public void F0(int field, int wireType) {
        try {
            out.writeTag(field, wireType);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** One raw byte. */
    public void d0(byte value) {
        try {
            out.write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** fixed64 field. */
    public void w0(int field, long value) {
        try {
            out.writeFixed64(field, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** fixed32 field. */
    public void z0(int field, int value) {
        try {
            out.writeFixed32(field, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** uint32 varint field. */
    public void H0(int field, int value) {
        try {
            out.writeUInt32(field, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** int32 varint field; negative values take ten bytes. */
    public void B0(int field, int value) {
        try {
            out.writeInt32(field, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** uint64 varint field. */
    public void C0(int field, long value) {
        try {
            out.writeUInt64(field, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Length-prefixed bytes without a tag. */
    public void j0(n5_2 value) {
        try {
            out.writeBytesNoTag(value.bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A bare uint32 varint. */
    public void G0(int value) {
        try {
            out.writeUInt32NoTag(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
