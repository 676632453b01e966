// Stand-in for the Play services binder stub base: checks the interface token and hands user calls to dispatchTransaction.
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    private final String descriptor;

    /** The int argument is always 2 here and selects nothing. */
    public BinderStub(String descriptor, int kind) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        if (dispatchTransaction(code, data, reply)) {
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }

    /** Handles one user transaction; false when the code is not this interface's. */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply);
}
