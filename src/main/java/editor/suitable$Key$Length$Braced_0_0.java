package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.try_1_0;

/**
 * The key length of an attribute type in braces, const47, the length, constCons17 (e.g. "(255)" for
 * Text), for use after a column name in a key; editor_2.const3 for types that need no key length.
 */
public class suitable$Key$Length$Braced_0_0 extends Strategy
{
  public static suitable$Key$Length$Braced_0_0 instance = new suitable$Key$Length$Braced_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("suitableKeyLengthBraced_0_0");
    term = suitable$Key$Length_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnSuccess();
      return editor_2.const3;
    }
    term = try_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
    term = factory.makeListCons(editor_2.const47, factory.makeListCons(term, (IStrategoList)editor_2.constCons17));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
