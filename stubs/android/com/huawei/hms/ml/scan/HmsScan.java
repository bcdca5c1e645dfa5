/*
 * Stand-in for HMS ScanKit's HmsScan (a decoded code). No package registry serves ScanKit;
 * written from this project's call sites.
 */
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds and parcels only the raw and display strings, unlike ScanKit's HmsScan, which also carries
 * the code's format and corner points.
 */
public class HmsScan extends HmsScanBase implements Parcelable {
    public final String originalValue;
    public final String showResult;

    public HmsScan(String originalValue, String showResult) {
        this.originalValue = originalValue;
        this.showResult = showResult;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public String getShowResult() {
        return showResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalValue);
        dest.writeString(showResult);
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel source) {
            return new HmsScan(source.readString(), source.readString());
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };

    @Override
    public String toString() {
        return "HmsScan{originalValue=" + originalValue + ", showResult=" + showResult + "}";
    }
}
