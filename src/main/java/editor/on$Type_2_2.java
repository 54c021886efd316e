package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;

/**
 * Makes up to five object$Conveyor_4_4 attempts, each with a different lifted wrapper around
 * on$Type. The first success is returned, and failure of the fifth attempt is the overall failure.
 */
public class on$Type_2_2 extends Strategy
{
  public static on$Type_2_2 instance = new on$Type_2_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy on$Type, Strategy anno, IStrategoTerm on$Type_0, IStrategoTerm on$Type_1)
  {
    context.push("onType_2_2");
    IStrategoTerm tmp_285 = term;
    // original and typeAnno are reset before every attempt because the conveyor receives them as
    // term arguments.
    IStrategoTerm original = term;
    IStrategoTerm typeAnno = editor_2.const3;
    lifted737 wrapAnnotations737 = new lifted737();
    wrapAnnotations737.o_572 = on$Type;
    // The strategy arguments are the wrapper, _Id, flush$Update$Cache and anno. The term arguments
    // are original, on$Type_0, on$Type_1 and typeAnno.
    term = object$Conveyor_4_4.instance.invoke(context, term, wrapAnnotations737, _Id.instance, flush$Update$Cache_0_0.instance, anno, original, on$Type_0, on$Type_1, typeAnno);
    if (term != null) {
      context.popOnSuccess();
      return term;
    }
    // Restore the input, since a failed attempt has set term to null.
    term = tmp_285;
    original = term;
    typeAnno = editor_2.const3;
    lifted740 wrapAnnotations740 = new lifted740();
    wrapAnnotations740.o_572 = on$Type;
    term = object$Conveyor_4_4.instance.invoke(context, term, wrapAnnotations740, _Id.instance, flush$Update$Cache_0_0.instance, anno, original, on$Type_0, on$Type_1, typeAnno);
    if (term != null) {
      context.popOnSuccess();
      return term;
    }
    term = tmp_285;
    original = term;
    typeAnno = editor_2.const3;
    lifted737 wrapAnnotations743 = new lifted737();
    wrapAnnotations743.o_572 = on$Type;
    term = object$Conveyor_4_4.instance.invoke(context, term, wrapAnnotations743, _Id.instance, flush$Update$Cache_0_0.instance, anno, original, on$Type_0, on$Type_1, typeAnno);
    if (term != null) {
      context.popOnSuccess();
      return term;
    }
    term = tmp_285;
    original = term;
    typeAnno = editor_2.const3;
    lifted737 wrapAnnotations746 = new lifted737();
    wrapAnnotations746.o_572 = on$Type;
    term = object$Conveyor_4_4.instance.invoke(context, term, wrapAnnotations746, _Id.instance, flush$Update$Cache_0_0.instance, anno, original, on$Type_0, on$Type_1, typeAnno);
    if (term != null) {
      context.popOnSuccess();
      return term;
    }
    term = tmp_285;
    original = term;
    typeAnno = editor_2.const3;
    lifted737 wrapAnnotations749 = new lifted737();
    wrapAnnotations749.o_572 = on$Type;
    term = object$Conveyor_4_4.instance.invoke(context, term, wrapAnnotations749, _Id.instance, flush$Update$Cache_0_0.instance, anno, original, on$Type_0, on$Type_1, typeAnno);
    if (term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
