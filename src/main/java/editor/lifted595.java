/*
 * Turns a pair (text, value) into a list. The list is editor_2.const35, the text converted by
 * string$To$S$Q$L$String_0_0, editor_2.const34 and the pair's second element, followed by the
 * elements of editor_2.constCons10. The first element is converted before the second is read.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted595 extends Strategy 
{ 
  public static final lifted595 instance = new lifted595();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm sqlString = null;
    IStrategoTerm pair = null;
    pair = term;
    IStrategoTerm result = null;
    if((result = fst_0_0.instance.invoke(context, pair)) != null)
    {
      if((result = string$To$S$Q$L$String_0_0.instance.invoke(context, result)) != null)
      {
        sqlString = result;
        if((result = snd_0_0.instance.invoke(context, pair)) != null)
        {
          // For example, the pair (a, b) gives [const35, a converted, const34, b, …constCons10]. A
          // failure in fst_0_0, in the conversion or in snd_0_0 makes the whole strategy fail.
          result = factory.makeListCons(editor_2.const35, factory.makeListCons(sqlString, factory.makeListCons(editor_2.const34, factory.makeListCons(result, (IStrategoList)editor_2.constCons10))));
          return result;
        }
      }
    }
    return null;
  }
}
