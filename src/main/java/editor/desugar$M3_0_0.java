package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Brings a model MM(types) into the form the schema is generated from: drops the inverse
 * properties that the other side of the relation already stores, then the abstract types. Fails
 * when either step fails.
 */
public class desugar$M3_0_0 extends Strategy
{
  public static desugar$M3_0_0 instance = new desugar$M3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("desugarM3_0_0");
    term = remove$Inverse$Properties_0_0.instance.invoke(context, term);
    if(term != null)
      term = remove$Abstract$Types_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
