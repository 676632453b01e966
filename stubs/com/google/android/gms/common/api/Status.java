// Stand-in for Play services' Status: a result code with an optional message and resolution, parcelable.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Status RESULT_SUCCESS = new Status(0, null, null, null);

    public final int statusCode;
    public final String message;
    public final PendingIntent resolution;
    public final Parcelable connectionResult;

    public Status(int code, String message, PendingIntent resolution, Parcelable connectionResult) {
        this.statusCode = code;
        this.message = message;
        this.resolution = resolution;
        this.connectionResult = connectionResult;
    }

    /** Success means a code of 0 or below. */
    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", message=" + message + ", resolution=" + resolution + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Values are written in plain order, with no safe-parcel header or numbered fields. The
        // Play services Status is a safe parcelable, so only this stub's CREATOR can read a parcel
        // written here.
        parcel.writeInt(statusCode);
        parcel.writeString(message);
        PendingIntent.writePendingIntentOrNullToParcel(resolution, parcel);
        parcel.writeParcelable(connectionResult, flags);
    }

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            int code = parcel.readInt();
            String message = parcel.readString();
            PendingIntent resolution = PendingIntent.readPendingIntentOrNullFromParcel(parcel);
            Parcelable connectionResult = parcel.readParcelable(Status.class.getClassLoader());
            return new Status(code, message, resolution, connectionResult);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
