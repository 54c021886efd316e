/*
 * Succeeds with the unchanged input when get$Att$Ann finds an annotation for the key
 * editor_2.const161 on it; the annotation value itself is discarded.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Indexed_0_0 extends Strategy 
{ 

  public static is$Indexed_0_0 instance = new is$Indexed_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("isIndexed_0_0");
    IStrategoTerm oldterm78 = null;
    IStrategoTerm oldterm75 = null;
    
    oldterm78 = term;
    oldterm75 = term;
    term = get$Att$Ann_0_1.instance.invoke(context, oldterm75, editor_2.const161);
    // Any non-null lookup counts, whatever the annotation holds; a null lookup makes the strategy
    // fail with null.
    if(term != null)
    {
      term = oldterm78;      context.popOnSuccess();
      return term;
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }

}
