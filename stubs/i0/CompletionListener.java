// Stand-in for shrunk library code (not rebuilt): the profile installer's result callback.
package i0;

import java.io.Serializable;

public interface CompletionListener {
    void logCompressedDiagnostic();

    void logInstallResult(int resultCode, Serializable exception);
}
