// Stand-in for the Doodle library's DoodleParams (cn.hzw.doodle), which is not served anywhere
// this project can reach. It carries the settings the app hands to DoodleActivity.
package cn.hzw.doodle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings for one doodle session, passed to DoodleActivity in the extra "key_doodle_params".
 */
public class DoodleParams implements Parcelable {

    /** Whether the doodle screen hides the status bar. */
    public boolean mIsFullScreen;
    /** Path of the image to draw on; the result is written next to it. */
    public String mImagePath;
    /** Stroke width in image pixels. */
    public float mPaintUnitSize;
    /** Stroke colour (ARGB). */
    public int mPaintColor;
    /** Whether drawn items may be scaled; kept for the caller, the stand-in draws strokes only. */
    public boolean mSupportScaleItem;

    public DoodleParams() {
    }

    protected DoodleParams(Parcel in) {
        mIsFullScreen = in.readInt() != 0;
        mImagePath = in.readString();
        mPaintUnitSize = in.readFloat();
        mPaintColor = in.readInt();
        mSupportScaleItem = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mIsFullScreen ? 1 : 0);
        dest.writeString(mImagePath);
        dest.writeFloat(mPaintUnitSize);
        dest.writeInt(mPaintColor);
        dest.writeInt(mSupportScaleItem ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DoodleParams> CREATOR = new Creator<DoodleParams>() {
        @Override
        public DoodleParams createFromParcel(Parcel in) {
            return new DoodleParams(in);
        }

        @Override
        public DoodleParams[] newArray(int size) {
            return new DoodleParams[size];
        }
    };
}
