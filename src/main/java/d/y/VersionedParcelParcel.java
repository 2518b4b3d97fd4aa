package d.y;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import util.AppStrings;

/**
 * Reads and writes fields in a Parcel as blocks: an int size, an int field id, then the field
 * data. Reading stays between positions offset and end.
 */
public class VersionedParcelParcel extends androidx.versionedparcelable.VersionedParcel {
    private static final ClassLoader CLASS_LOADER = VersionedParcelParcel.class.getClassLoader();
    public int fieldId;
    public int nextRead;
    public final int end;
    public int currentField;
    public final Parcel parcel;
    public final SparseIntArray positionLookup;
    public final int offset;
    public final String prefix;

    public VersionedParcelParcel(Parcel parcel) {
        // Covers the parcel from its current position to the end of its data.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new androidx.collection.ArrayMap<String, Method>(),
                new androidx.collection.ArrayMap<String, Method>(), new androidx.collection.ArrayMap<String, Class>());
    }

    public VersionedParcelParcel(Parcel parcel, int startPosition, int endPosition, String tag, androidx.collection.ArrayMap<String, Method> methodMap, androidx.collection.ArrayMap<String, Method> otherMethodMap, androidx.collection.ArrayMap<String, Class> classMap) {
        super(methodMap, otherMethodMap, classMap);
        this.positionLookup = new SparseIntArray();
        this.currentField = -1;
        this.nextRead = 0;
        this.fieldId = -1;
        this.parcel = parcel;
        this.offset = startPosition;
        this.end = endPosition;
        this.nextRead = startPosition;
        this.prefix = tag;
    }

    @Override
    public void writeBoolean(boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeParcelable(Parcelable value) {
        this.parcel.writeParcelable(value, 0);
    }

    @Override
    public int readInt() {
        return this.parcel.readInt();
    }

    @Override
    public void writeInt(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public String readString() {
        return this.parcel.readString();
    }

    @Override
    public void writeString(String value) {
        this.parcel.writeString(value);
    }

    @Override
    public byte[] readByteArray() {
        int length = this.parcel.readInt();
        // writeByteArray() writes -1 for a null array, which reads back here as null.
        if (length < 0) {
            return null;
        }
        byte[] b = new byte[length];
        this.parcel.readByteArray(b);
        return b;
    }

    @Override
    public void writeByteArray(byte[] buffer) {
        if (buffer != null) {
            this.parcel.writeInt(buffer.length);
            this.parcel.writeByteArray(buffer);
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, this.parcel, 0);
    }

    @Override
    public boolean readBoolean() {
        // Any nonzero int reads as true; writeBoolean() writes only 1 or 0.
        return this.parcel.readInt() != 0;
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return this.parcel.readParcelable(CLASS_LOADER);
    }

    // Writes a placeholder size followed by the field id; the size is filled in by closeField().
    @Override
    public void setOutputField(int key) {
        // Closes the previous field first, so its size is written before a new header starts.
        closeField();
        this.currentField = key;
        this.positionLookup.put(key, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(key);
    }

    @Override
    public androidx.versionedparcelable.VersionedParcel createSubParcel() {
        // The child starts here. It ends at this.end if no block has been read yet, otherwise at the end
        // of the current block. Its tag gains two spaces.
        return new VersionedParcelParcel(this.parcel, this.parcel.dataPosition(), this.nextRead == this.offset ? this.end : this.nextRead, AppStrings.appendTwo(new StringBuilder(), this.prefix, "  "), this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    // Skips field blocks until the given field id is reached or passed.
    @Override
    public boolean readField(int key) {
        while (this.nextRead < this.end) {
            if (this.fieldId == key) {
                return true;
            }
            // Returns false without reading further once the current id sorts after the key as
            // decimal text.
            if (String.valueOf(this.fieldId).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            // Leaves the parcel just past the 8-byte header, so the field's data is read next.
            this.parcel.setDataPosition(this.nextRead);
            int skipDataSize = this.parcel.readInt();
            this.fieldId = this.parcel.readInt();
            // The stored size counts from the size slot, so adding it to nextRead lands on the next
            // block.
            this.nextRead += skipDataSize;
        }
        if (this.fieldId == key) {
            return true;
        }
        return false;
    }

    // Back-fills the size header of the field that was opened last.
    @Override
    public void closeField() {
        // currentField stays -1 until the first setOutputField(), so nothing is patched before any field is opened.
        if (this.currentField >= 0) {
            int start = this.positionLookup.get(this.currentField);
            int endPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(start);
            // The size includes both header ints: a slot at 100 with 12 data bytes ends at 120 and
            // stores 20.
            this.parcel.writeInt(endPosition - start);
            // Returns to the end so further writes append after the field.
            this.parcel.setDataPosition(endPosition);
        }
    }

    @Override
    public void writeByteArray(byte[] buffer, int offset, int length) {
        if (buffer != null) {
            this.parcel.writeInt(length);
            this.parcel.writeByteArray(buffer, offset, length);
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override
    public void writeLong(long value) {
        this.parcel.writeLong(value);
    }

    @Override
    public void writeFloat(float value) {
        this.parcel.writeFloat(value);
    }

    @Override
    public void writeDouble(double value) {
        this.parcel.writeDouble(value);
    }

    @Override
    public void writeStrongBinder(android.os.IBinder value) {
        this.parcel.writeStrongBinder(value);
    }

    @Override
    public void writeStrongInterface(android.os.IInterface value) {
        this.parcel.writeStrongInterface(value);
    }

    @Override
    public void writeBundle(android.os.Bundle value) {
        this.parcel.writeBundle(value);
    }

    @Override
    public long readLong() {
        return this.parcel.readLong();
    }

    @Override
    public float readFloat() {
        return this.parcel.readFloat();
    }

    @Override
    public double readDouble() {
        return this.parcel.readDouble();
    }

    @Override
    public android.os.IBinder readStrongBinder() {
        return this.parcel.readStrongBinder();
    }

    @Override
    public android.os.Bundle readBundle() {
        return this.parcel.readBundle(getClass().getClassLoader());
    }
}
