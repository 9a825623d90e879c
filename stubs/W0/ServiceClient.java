// Stand-in for shrunk library code (not rebuilt): a client of a remote service.
package W0;

public interface ServiceClient extends com.google.android.gms.common.internal.a_2 {
}
