/*
 * Declares the one method through which a component fills the injected fields of an APP.
 */
package ai.fruit.driving;

public interface APP_GeneratedInjector {
  void injectAPP(APP APP);
}
