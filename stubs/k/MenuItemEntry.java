// Stand-in for shrunk library code (not rebuilt): a menu item entry.
package k;

public class MenuItemEntry {
}
