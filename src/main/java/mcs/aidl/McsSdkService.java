/*
 * Defines a Binder interface for passing a Bundle to another component in the AIDL style.
 * Stub.asInterface returns the object itself when the binder is local. Otherwise it wraps the
 * binder in a Proxy, which writes the Bundle into a Parcel and sends it as transaction code 1. If
 * the remote side does not handle the call, Proxy hands the Bundle to the static defaultImpl, if
 * one is set.
 */
package mcs.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface McsSdkService extends IInterface{
    void sendData(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements McsSdkService {
        public static McsSdkService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // The same descriptor is written as the interface token in sendData. A local object
            // registered under it is used directly, with no IPC.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.mcs.aidl.IMcsSdkService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof McsSdkService)) {
                return new Proxy(iBinder);
            }
            return (McsSdkService) queryLocalInterface;
        }

        public static class Proxy implements McsSdkService {
            /**
             * Static, so it is shared by every proxy. While it is null there is no fallback, and
             * an unhandled transaction goes on to readException.
             */
            public static McsSdkService defaultImpl = null;
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void sendData(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    // The leading 1 or 0 tells the reader whether a Bundle follows, so a null
                    // Bundle is sent as just a 0.
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Flag 0 makes this a two-way call that blocks until the reply parcel is
                    // filled.
                    boolean transact = this.remote.transact(1, obtain, obtain2, 0);
                    if (!transact) {
                        // Fall back to the default implementation when the remote call is not handled
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().sendData(bundle);
                            return;
                        }
                    }
                    // Rethrows any exception the remote side wrote into the reply.
                    obtain2.readException();
                } finally {
                    // Runs even when transact throws, so both pooled parcels are always recycled.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public static McsSdkService getDefaultImpl() {
            return Proxy.defaultImpl;
        }
    }
}
