/*
 * Rewrites a term that has exactly two arguments by mapping a caller-supplied strategy over its
 * second argument, then rebuilding the term with the same constructor and the untouched first
 * argument. The input is split with the SSL_get_constructor and SSL_get_arguments primitives. The
 * second argument goes to map_1_0 with a TryApplyToSingleArgument wrapper that holds getAtt and
 * the boxed term argument, and SSL_mkterm puts the result back together. The same attempt is made
 * four times, each from the saved input; the first success is returned, and if all four fail the
 * strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class on$Att_1_1 extends Strategy
{
  /**
   * The class keeps no other fields, so this single shared instance serves every caller, with each
   * call's state held in locals.
   */
  public static on$Att_1_1 instance = new on$Att_1_1();

  /**
   * Returns the rebuilt term, or null when no attempt matches, since null stands for failure in
   * these strategies.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy getAtt, IStrategoTerm getAtt_0)
  {
    ITermFactory termFactory = context.getFactory();
    // Boxes the term argument so the mapping wrapper can read it through its constructorRef field.
    TermReference getAtt_1 = new TermReference(getAtt_0);
    // Pushes a trace frame, and every exit below pops it once: popOnSuccess before a result,
    // popOnFailure before null.
    context.push("onAtt_1_1");
    // Keeps the input so each later attempt can start from it, because an attempt overwrites term
    // before it can fail.
    IStrategoTerm tmp_as_1 = term;
    l1: {
      // Example: for F(a, [b, c]) the constructor is F and the argument list is [a, [b, c]].
      IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      // The term needs at least one argument; an empty argument list ends this attempt.
      if (args.getTermType() != IStrategoTerm.LIST || ((IStrategoList)args).isEmpty()) break l1;
      IStrategoTerm firstArg = ((IStrategoList)args).head();
      IStrategoTerm restArgs = ((IStrategoList)args).tail();
      // The term needs a second argument as well.
      if (restArgs.getTermType() != IStrategoTerm.LIST || ((IStrategoList)restArgs).isEmpty()) break l1;
      IStrategoTerm secondArg = ((IStrategoList)restArgs).head();
      IStrategoTerm tailArgs = ((IStrategoList)restArgs).tail();
      // The remainder after the second argument must be an empty list, so three or more arguments
      // are rejected and only arity two passes.
      if (tailArgs.getTermType() != IStrategoTerm.LIST || !((IStrategoList)tailArgs).isEmpty()) break l1;
      // Saves the whole term, because term is reused as the map input and must be restored before
      // rebuilding.
      IStrategoTerm original = term;
      term = secondArg;
      TryApplyToSingleArgument mapAtt = new TryApplyToSingleArgument();
      mapAtt.strategy = getAtt;
      mapAtt.constructorRef = getAtt_1;
      // map_1_0 applies the wrapper to each element, so the second argument must be a list; in the
      // example [b, c] becomes [b', c'], and the map fails if any element fails.
      term = map_1_0.instance.invoke(context, term, mapAtt);
      // A failed map abandons this attempt instead of building a partial result.
      if (term == null) break l1;
      IStrategoTerm mapped = term;
      term = original;
      // rebuild the term with the mapped second argument
      IStrategoTerm result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
          new IStrategoTerm[]{constructor, termFactory.makeListCons(firstArg, termFactory.makeListCons(mapped, (IStrategoList)editor_2.constNil0))});
      // With the example input the result is F(a, [b', c']); a null from SSL_mkterm counts as
      // failure of this attempt.
      if (result == null) break l1;
      context.popOnSuccess();
      return result;
    }
    // Restores the input before the next attempt, which repeats the same match, map and rebuild.
    term = tmp_as_1;
    l2: {
      IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      if (args.getTermType() != IStrategoTerm.LIST || ((IStrategoList)args).isEmpty()) break l2;
      IStrategoTerm firstArg = ((IStrategoList)args).head();
      IStrategoTerm restArgs = ((IStrategoList)args).tail();
      if (restArgs.getTermType() != IStrategoTerm.LIST || ((IStrategoList)restArgs).isEmpty()) break l2;
      IStrategoTerm secondArg = ((IStrategoList)restArgs).head();
      IStrategoTerm tailArgs = ((IStrategoList)restArgs).tail();
      if (tailArgs.getTermType() != IStrategoTerm.LIST || !((IStrategoList)tailArgs).isEmpty()) break l2;
      IStrategoTerm original = term;
      term = secondArg;
      TryApplyToSingleArgument mapAtt = new TryApplyToSingleArgument();
      mapAtt.strategy = getAtt;
      mapAtt.constructorRef = getAtt_1;
      term = map_1_0.instance.invoke(context, term, mapAtt);
      if (term == null) break l2;
      IStrategoTerm mapped = term;
      term = original;
      IStrategoTerm result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
          new IStrategoTerm[]{constructor, termFactory.makeListCons(firstArg, termFactory.makeListCons(mapped, (IStrategoList)editor_2.constNil0))});
      if (result == null) break l2;
      context.popOnSuccess();
      return result;
    }
    // Third attempt, again starting from the saved input.
    term = tmp_as_1;
    l3: {
      IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      if (args.getTermType() != IStrategoTerm.LIST || ((IStrategoList)args).isEmpty()) break l3;
      IStrategoTerm firstArg = ((IStrategoList)args).head();
      IStrategoTerm restArgs = ((IStrategoList)args).tail();
      if (restArgs.getTermType() != IStrategoTerm.LIST || ((IStrategoList)restArgs).isEmpty()) break l3;
      IStrategoTerm secondArg = ((IStrategoList)restArgs).head();
      IStrategoTerm tailArgs = ((IStrategoList)restArgs).tail();
      if (tailArgs.getTermType() != IStrategoTerm.LIST || !((IStrategoList)tailArgs).isEmpty()) break l3;
      IStrategoTerm original = term;
      term = secondArg;
      TryApplyToSingleArgument mapAtt = new TryApplyToSingleArgument();
      mapAtt.strategy = getAtt;
      mapAtt.constructorRef = getAtt_1;
      term = map_1_0.instance.invoke(context, term, mapAtt);
      if (term == null) break l3;
      IStrategoTerm mapped = term;
      term = original;
      IStrategoTerm result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
          new IStrategoTerm[]{constructor, termFactory.makeListCons(firstArg, termFactory.makeListCons(mapped, (IStrategoList)editor_2.constNil0))});
      if (result == null) break l3;
      context.popOnSuccess();
      return result;
    }
    // Fourth and last attempt; if it fails, control reaches the failure exit.
    term = tmp_as_1;
    l4: {
      IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      if (args.getTermType() != IStrategoTerm.LIST || ((IStrategoList)args).isEmpty()) break l4;
      IStrategoTerm firstArg = ((IStrategoList)args).head();
      IStrategoTerm restArgs = ((IStrategoList)args).tail();
      if (restArgs.getTermType() != IStrategoTerm.LIST || ((IStrategoList)restArgs).isEmpty()) break l4;
      IStrategoTerm secondArg = ((IStrategoList)restArgs).head();
      IStrategoTerm tailArgs = ((IStrategoList)restArgs).tail();
      if (tailArgs.getTermType() != IStrategoTerm.LIST || !((IStrategoList)tailArgs).isEmpty()) break l4;
      IStrategoTerm original = term;
      term = secondArg;
      TryApplyToSingleArgument mapAtt = new TryApplyToSingleArgument();
      mapAtt.strategy = getAtt;
      mapAtt.constructorRef = getAtt_1;
      term = map_1_0.instance.invoke(context, term, mapAtt);
      if (term == null) break l4;
      IStrategoTerm mapped = term;
      term = original;
      IStrategoTerm result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
          new IStrategoTerm[]{constructor, termFactory.makeListCons(firstArg, termFactory.makeListCons(mapped, (IStrategoList)editor_2.constNil0))});
      if (result == null) break l4;
      context.popOnSuccess();
      return result;
    }
    // Reached only after all four attempts have failed; pops the frame pushed at entry and returns
    // null.
    context.popOnFailure();
    return null;
  }
}
