/*
 * Declares a single function that maps one int to another.
 */
package app.core;

public interface IntTransformer {
  int apply(int from);
}
