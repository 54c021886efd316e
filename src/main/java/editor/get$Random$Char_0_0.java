/*
 * Produces a random integer: a value from next_random_0_0 is reduced modulo editor_2.const286 and
 * then offset by editor_2.const73. The same three-call chain runs up to three times from the same
 * input, and the first run in which every call succeeds is returned. Only a failure in the third
 * run makes the strategy fail. Each return path pops the frame pushed at entry once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.next_random_0_0;

public class get$Random$Char_0_0 extends Strategy 
{ 
  public static get$Random$Char_0_0 instance = new get$Random$Char_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("getRandomChar_0_0");
    IStrategoTerm savedTerm943 = term;
    term = next_random_0_0.instance.invoke(context, term);
    if (term != null) {
      // mod_0_0 and add_0_0 each take a pair, so the random value is packed with the divisor
      // first. The result is (random mod const286) + const73.
      term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const286});
      term = mod_0_0.instance.invoke(context, term);
      if (term != null) {
        term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const73});
        term = add_0_0.instance.invoke(context, term);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // A failed call leaves term null, so the input is restored before the retry.
    term = savedTerm943;
    IStrategoTerm savedTerm944 = term;
    term = next_random_0_0.instance.invoke(context, term);
    if (term != null) {
      term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const286});
      term = mod_0_0.instance.invoke(context, term);
      if (term != null) {
        term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const73});
        term = add_0_0.instance.invoke(context, term);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Last run: any failing call now pops the frame as a failure and returns null instead of
    // falling through.
    term = savedTerm944;
    term = next_random_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const286});
    term = mod_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const73});
    term = add_0_0.instance.invoke(context, term);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
