/*
 * Reads the attribute's const221 annotation value as the owner. It then searches the whole model
 * for a term that InverseNamePairMatch accepts against the pair (owner, attribute name). Succeeds
 * with the input attribute unchanged only if at least one such term is found.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

/**
 * Succeeds with the attribute Att(Name(n), ...) of type t (its const221 annotation) when some
 * attribute of model carries Inverse(Name(t), Name(n)), i.e. is declared as its inverse.
 */
public class has$Inverse_0_1 extends Strategy
{
  public static has$Inverse_0_1 instance = new has$Inverse_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("hasInverse_0_1");
    // Looked up before the shape check, so an attribute without this annotation fails even when it
    // is a well-formed Att.
    IStrategoTerm owner = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const221);
    if(owner != null && term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor()
        && editor_2._consName_1 == ((IStrategoAppl)term.getSubterm(0)).getConstructor())
    {
      InverseNamePairMatch inverse = new InverseNamePairMatch();
      inverse.first = new TermReference(owner);
      inverse.second = new TermReference(term.getSubterm(0).getSubterm(0));
      // collect_all gathers every matching subterm anywhere in the model, not only in attribute
      // annotations; only emptiness of the result is tested.
      IStrategoTerm found = collect_all_1_0.instance.invoke(context, model, inverse);
      if(found != null && !((IStrategoList)found).isEmpty())
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
