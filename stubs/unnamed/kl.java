/*
 * Stand-in for the view animation library's end callback (the one a show animation takes), which
 * no registry serves under this name.
 */
package unnamed;

public interface kl {
    void a();
}
