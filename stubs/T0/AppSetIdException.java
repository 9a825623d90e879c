// Stand-in for shrunk library code (not rebuilt): the app set id client's failure, carrying a Status.
package T0;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class AppSetIdException extends ApiException {
    public AppSetIdException(Status status) {
        super(status);
    }
}
