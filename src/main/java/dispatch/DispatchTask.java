/*
 * Runnable that passes a stored argument to a stored target when run, so the call can be handed to
 * anything that executes Runnables.
 */
package dispatch;

import arguments.Argument;
import targets.Target;

public final class DispatchTask implements Runnable {
   public final int kind;
   public final Target target;
   public final Argument argument;

   public DispatchTask(Target target, Argument argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      // Every kind, 0 or otherwise, leads to the same dispatch call.
      switch(this.kind) {
         default:
            this.target.dispatch(this.argument);
            break;
         case 0:
            this.target.dispatch(this.argument);
      }

   }
}
