// Stand-in for Google Mobile Ads' ads service.
package b.b.b.a.e.a;

import android.os.RemoteException;

import b.b.b.a.c.b_2;

public interface dj2 {
    void T1(mk2.a_2 listener) throws RemoteException;

    void d2(ua adapterCreator) throws RemoteException;

    void G0() throws RemoteException;

    void r7(String applicationCode, b_2<? extends Runnable> task) throws RemoteException;

    void Z6(jl2 configuration) throws RemoteException;
}
