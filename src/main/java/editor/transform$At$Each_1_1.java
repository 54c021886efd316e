/*
 * Threads a term through a list of paths by calling transform$At_1_1 with the head path on the
 * input and then recursing on the tail with that result, so each path works on the output of the
 * one before it. An empty list returns the input unchanged. A non-list argument, or a failure at
 * any path, makes the whole call return null. Each exit pops the context frame pushed on entry
 * with the matching success or failure call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform$At$Each_1_1 extends Strategy 
{ 
  public static transform$At$Each_1_1 instance = new transform$At$Each_1_1();

  // Applies the strategy at every path of the list, one path after the other.
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s, IStrategoTerm tr) {

    context.push("transformAtEach_1_1");
    // Kept so the second attempt below can start again from the unchanged term.
    IStrategoTerm input = term;
    if(tr.getTermType() == IStrategoTerm.LIST && ((IStrategoList)tr).isEmpty()) {
      term = input;
    } else {
      if(tr.getTermType() == IStrategoTerm.LIST && !((IStrategoList)tr).isEmpty()) {
        IStrategoTerm head = ((IStrategoList)tr).head();
        IStrategoTerm tail = ((IStrategoList)tr).tail();
        // For paths [p1, p2], p1 gives t1; the recursive call applies p2 to t1, giving t2, and its
        // empty tail returns t2.
        term = transform$At_1_1.instance.invoke(context, input, s, head);
        if(term != null) {
          term = invoke(context, term, s, tail);
          if(term != null) {
            context.popOnSuccess();
            return term;
          }
        }
      }
      term = input;
      if(tr.getTermType() != IStrategoTerm.LIST || !((IStrategoList)tr).isEmpty()) {
        if(tr.getTermType() != IStrategoTerm.LIST || ((IStrategoList)tr).isEmpty()) {
          context.popOnFailure();
          return null;
        }
        IStrategoTerm head = ((IStrategoList)tr).head();
        IStrategoTerm tail = ((IStrategoList)tr).tail();
        term = transform$At_1_1.instance.invoke(context, input, s, head);
        if(term == null || (term = invoke(context, term, s, tail)) == null) {
          context.popOnFailure();
          return null;
        }
      } else {
        term = input;
      }
    }
    context.popOnSuccess();
    return term;
  }

}
