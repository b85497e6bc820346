// Stands in for Kawa's gnu.mapping.CallContext: each thread's state of a call, here the consumer
// that takes the values a module body writes.
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

public class CallContext {
  private static final ThreadLocal<CallContext> CONTEXTS = ThreadLocal.withInitial(CallContext::new);
  public Consumer consumer = VoidConsumer.instance;

  public static CallContext getInstance() {
    return CallContext.CONTEXTS.get();
  }
}
