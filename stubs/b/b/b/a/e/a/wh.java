// Stand-in for Google Mobile Ads' rewarded ad service.
package b.b.b.a.e.a;

import android.os.RemoteException;

public interface wh {
    void S3(fk2 request, fi callback) throws RemoteException;
}
