/*
 * Wraps a Bitmap so it can travel inside a Parcel, for example across an AIDL call. writeToParcel
 * writes a null string placeholder and then the bitmap, the Parcel constructor reads them back in
 * the same order, and CREATOR uses that constructor to rebuild instances. Every method logs under
 * the MESSAGE tag.
 */
package com.velbeto.dongbaohui.mvp.base;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class HDBitmapParcelableBean implements Parcelable {

    private static final String MSG = "MESSAGE";

    private final Bitmap bitmap;

    public HDBitmapParcelableBean(Bitmap bitmap) {
        Log.i(MSG, "HDBitmapParcelableBean::HDBitmapParcelableBean@Bitmap");
        this.bitmap = bitmap;
    }

    /**
     * 当前类可以利用AIDL传递；
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Log.i(MSG, "ParcelableCartoon::writeToParcel");
        // 与构造函数中的readString对应
        dest.writeString(null);
        dest.writeParcelable(bitmap, 1);
    }

    public HDBitmapParcelableBean(Parcel in) {
        Log.i(MSG, "ParcelableCartoon::ParcelableCartoon@Parcel");
        // Reads and drops the placeholder; removing this read or the matching write on its own
        // would misalign the bitmap read that follows.
        in.readString();
        // Bitmap's class loader is what unmarshals the stored bitmap.
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public static final Creator<HDBitmapParcelableBean> CREATOR = new Creator<HDBitmapParcelableBean>() {
        @Override
        public HDBitmapParcelableBean createFromParcel(Parcel in) {
            Log.i(MSG, "ParcelableCartoon::Parcelable.Creator::createFromParcel");
            return new HDBitmapParcelableBean(in);
        }

        @Override
        public HDBitmapParcelableBean[] newArray(int size) {
            Log.i(MSG, "ParcelableCartoon::Parcelable.Creator::newArray");
            return new HDBitmapParcelableBean[size];
        }
    };

    public Bitmap getBitmap() {
        Log.i(MSG, "ParcelableCartoon::getCartoon");
        return this.bitmap;
    }

    @Override
    public int describeContents() {
        Log.i(MSG, "ParcelableCartoon::describeContents");
        // Zero declares that the contents hold no file descriptors.
        return 0;
    }

}
