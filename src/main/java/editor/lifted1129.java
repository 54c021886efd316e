package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Step of object$Equals_0_1 for one attribute Att(Name(n), type, annos) of the objects' type:
 * succeeds, giving the attribute, when the objects v_393 and w_393 have the same values for n
 * (att$Equivalence_0_1); fails when they differ or the term is no such attribute.
 */
final class lifted1129 extends Strategy 
{ 
  TermReference v_393;
  TermReference w_393;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(v_393.value == null || w_393.value == null || term.getTermType() != IStrategoTerm.APPL
        || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
      return null;
    IStrategoTerm name = term.getSubterm(0);
    if(name.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)name).getConstructor())
      return null;
    if(att$Equivalence_0_1.instance.invoke(context, context.getFactory().makeTuple(v_393.value, w_393.value), name.getSubterm(0)) == null)
      return null;
    return term;
  }
}
