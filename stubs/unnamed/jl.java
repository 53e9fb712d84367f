/*
 * Stand-in for the view animation library's end callback (the one a hide animation takes), which
 * no registry serves under this name.
 */
package unnamed;

public interface jl {
    void a();
}
