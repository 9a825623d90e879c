// Stand-in for shrunk library code (not rebuilt): the empty set of ViewModel creation extras.
package e0;

public final class CreationExtrasEmpty {
    public static final CreationExtrasEmpty instance = new CreationExtrasEmpty();
}
