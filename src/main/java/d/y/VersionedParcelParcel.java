package d.y;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import util.AppStrings;

/**
 * Reads and writes fields in a Parcel as blocks: an int size, an int field id, then the field
 * data. Reading stays between positions f and g.
 */
public class VersionedParcelParcel extends androidx.versionedparcelable.VersionedParcel {
    private static final ClassLoader CLASS_LOADER = VersionedParcelParcel.class.getClassLoader();
    public int k;
    public int j;
    public final int g;
    public int i;
    public final Parcel e_4;
    public final SparseIntArray d;
    public final int f;
    public final String h;

    public VersionedParcelParcel(Parcel parcel) {
        // Covers the parcel from its current position to the end of its data.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new androidx.collection.ArrayMap<String, Method>(),
                new androidx.collection.ArrayMap<String, Method>(), new androidx.collection.ArrayMap<String, Class>());
    }

    public VersionedParcelParcel(Parcel parcel, int startPosition, int endPosition, String tag, androidx.collection.ArrayMap<String, Method> methodMap, androidx.collection.ArrayMap<String, Method> otherMethodMap, androidx.collection.ArrayMap<String, Class> classMap) {
        super(methodMap, otherMethodMap, classMap);
        this.d = new SparseIntArray();
        this.i = -1;
        this.j = 0;
        this.k = -1;
        this.e_4 = parcel;
        this.f = startPosition;
        this.g = endPosition;
        this.j = startPosition;
        this.h = tag;
    }

    @Override
    public void writeBoolean(boolean value) {
        this.e_4.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeParcelable(Parcelable value) {
        this.e_4.writeParcelable(value, 0);
    }

    @Override
    public int readInt() {
        return this.e_4.readInt();
    }

    @Override
    public void writeInt(int value) {
        this.e_4.writeInt(value);
    }

    @Override
    public String readString() {
        return this.e_4.readString();
    }

    @Override
    public void writeString(String value) {
        this.e_4.writeString(value);
    }

    @Override
    public byte[] readByteArray() {
        int length = this.e_4.readInt();
        // writeByteArray() writes -1 for a null array, which reads back here as null.
        if (length < 0) {
            return null;
        }
        byte[] b = new byte[length];
        this.e_4.readByteArray(b);
        return b;
    }

    @Override
    public void writeByteArray(byte[] buffer) {
        if (buffer != null) {
            this.e_4.writeInt(buffer.length);
            this.e_4.writeByteArray(buffer);
            return;
        }
        this.e_4.writeInt(-1);
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.e_4);
    }

    @Override
    public void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, this.e_4, 0);
    }

    @Override
    public boolean readBoolean() {
        // Any nonzero int reads as true; writeBoolean() writes only 1 or 0.
        return this.e_4.readInt() != 0;
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return this.e_4.readParcelable(CLASS_LOADER);
    }

    // Writes a placeholder size followed by the field id; the size is filled in by closeField().
    @Override
    public void setOutputField(int key) {
        // Closes the previous field first, so its size is written before a new header starts.
        closeField();
        this.i = key;
        this.d.put(key, this.e_4.dataPosition());
        this.e_4.writeInt(0);
        this.e_4.writeInt(key);
    }

    @Override
    public androidx.versionedparcelable.VersionedParcel createSubParcel() {
        // The child starts here. It ends at g if no block has been read yet, otherwise at the end
        // of the current block. Its tag gains two spaces.
        return new VersionedParcelParcel(this.e_4, this.e_4.dataPosition(), this.j == this.f ? this.g : this.j, AppStrings.appendTwo(new StringBuilder(), this.h, "  "), this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    // Skips field blocks until the given field id is reached or passed.
    @Override
    public boolean readField(int key) {
        while (this.j < this.g) {
            if (this.k == key) {
                return true;
            }
            // Returns false without reading further once the current id sorts after the key as
            // decimal text.
            if (String.valueOf(this.k).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            // Leaves the parcel just past the 8-byte header, so the field's data is read next.
            this.e_4.setDataPosition(this.j);
            int skipDataSize = this.e_4.readInt();
            this.k = this.e_4.readInt();
            // The stored size counts from the size slot, so adding it to j lands on the next
            // block.
            this.j += skipDataSize;
        }
        if (this.k == key) {
            return true;
        }
        return false;
    }

    // Back-fills the size header of the field that was opened last.
    @Override
    public void closeField() {
        // i stays -1 until the first setOutputField(), so nothing is patched before any field is opened.
        if (this.i >= 0) {
            int start = this.d.get(this.i);
            int endPosition = this.e_4.dataPosition();
            this.e_4.setDataPosition(start);
            // The size includes both header ints: a slot at 100 with 12 data bytes ends at 120 and
            // stores 20.
            this.e_4.writeInt(endPosition - start);
            // Returns to the end so further writes append after the field.
            this.e_4.setDataPosition(endPosition);
        }
    }

    @Override
    public void writeByteArray(byte[] buffer, int offset, int length) {
        if (buffer != null) {
            this.e_4.writeInt(length);
            this.e_4.writeByteArray(buffer, offset, length);
            return;
        }
        this.e_4.writeInt(-1);
    }

    @Override
    public void writeLong(long value) {
        this.e_4.writeLong(value);
    }

    @Override
    public void writeFloat(float value) {
        this.e_4.writeFloat(value);
    }

    @Override
    public void writeDouble(double value) {
        this.e_4.writeDouble(value);
    }

    @Override
    public void writeStrongBinder(android.os.IBinder value) {
        this.e_4.writeStrongBinder(value);
    }

    @Override
    public void writeStrongInterface(android.os.IInterface value) {
        this.e_4.writeStrongInterface(value);
    }

    @Override
    public void writeBundle(android.os.Bundle value) {
        this.e_4.writeBundle(value);
    }

    @Override
    public long readLong() {
        return this.e_4.readLong();
    }

    @Override
    public float readFloat() {
        return this.e_4.readFloat();
    }

    @Override
    public double readDouble() {
        return this.e_4.readDouble();
    }

    @Override
    public android.os.IBinder readStrongBinder() {
        return this.e_4.readStrongBinder();
    }

    @Override
    public android.os.Bundle readBundle() {
        return this.e_4.readBundle(getClass().getClassLoader());
    }
}
