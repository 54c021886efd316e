/*
 * Runs object$Conveyor_4_4 on the input with a wrapper around on$Type, the caller's anno strategy
 * and a cache-flush strategy, retrying from the saved input until an attempt succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

/**
 * Makes up to five object$Conveyor_4_4 attempts, each with a lifted wrapper around on$Type: the
 * second lifted740, the others lifted737, which does the same. The first success is returned, and
 * failure of the fifth attempt is the overall failure.
 */
public class on$Type_2_2 extends Strategy
{
  public static on$Type_2_2 instance = new on$Type_2_2();

  /**
   * Returns the first non-null conveyor result; on$Type_0 and on$Type_1 are passed unchanged to
   * every attempt.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy on$Type, Strategy anno, IStrategoTerm on$Type_0, IStrategoTerm on$Type_1)
  {
    context.push("onType_2_2");
    // The saved input: each later attempt resets term and original from it, since a failed
    // conveyor call leaves term null.
    IStrategoTerm tmp_285 = term;
    IStrategoTerm original = term;
    // Reset before each attempt together with original, so every conveyor call gets the same four
    // term arguments: the input, both caller terms and this constant.
    IStrategoTerm typeAnno = editor_2.const3;
    lifted737 firstUpdate = new lifted737();
    firstUpdate.o_572 = on$Type;
    // The strategy arguments, in order, are the update wrapper, _Id, flush$Update$Cache_0_0 and
    // the caller's anno.
    term = object$Conveyor_4_4.instance.invoke(context, term, firstUpdate, _Id.instance, flush$Update$Cache_0_0.instance, anno, original, on$Type_0, on$Type_1, typeAnno);
    if (term != null) {
      context.popOnSuccess();
      return term;
    }
    term = tmp_285;
    original = term;
    typeAnno = editor_2.const3;
    lifted740 secondUpdate = new lifted740();
    secondUpdate.o_572 = on$Type;
    // Only this attempt uses lifted740 as its wrapper.
    term = object$Conveyor_4_4.instance.invoke(context, term, secondUpdate, _Id.instance, flush$Update$Cache_0_0.instance, anno, original, on$Type_0, on$Type_1, typeAnno);
    if (term != null) {
      context.popOnSuccess();
      return term;
    }
    term = tmp_285;
    original = term;
    typeAnno = editor_2.const3;
    lifted737 thirdUpdate = new lifted737();
    thirdUpdate.o_572 = on$Type;
    term = object$Conveyor_4_4.instance.invoke(context, term, thirdUpdate, _Id.instance, flush$Update$Cache_0_0.instance, anno, original, on$Type_0, on$Type_1, typeAnno);
    if (term != null) {
      context.popOnSuccess();
      return term;
    }
    term = tmp_285;
    original = term;
    typeAnno = editor_2.const3;
    lifted737 fourthUpdate = new lifted737();
    fourthUpdate.o_572 = on$Type;
    term = object$Conveyor_4_4.instance.invoke(context, term, fourthUpdate, _Id.instance, flush$Update$Cache_0_0.instance, anno, original, on$Type_0, on$Type_1, typeAnno);
    if (term != null) {
      context.popOnSuccess();
      return term;
    }
    term = tmp_285;
    original = term;
    typeAnno = editor_2.const3;
    lifted737 fifthUpdate = new lifted737();
    fifthUpdate.o_572 = on$Type;
    term = object$Conveyor_4_4.instance.invoke(context, term, fifthUpdate, _Id.instance, flush$Update$Cache_0_0.instance, anno, original, on$Type_0, on$Type_1, typeAnno);
    // Unlike the earlier attempts, a failure here is final: the frame is popped and null returned.
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
