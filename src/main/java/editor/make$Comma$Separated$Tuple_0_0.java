/*
 * Joins a list of strings into one delimited string. separate_by places editor_2.const23 between
 * neighbouring elements and concat_strings joins them; the result is then placed between
 * editor_2.const47 and the strings of editor_2.constCons17, and concat_strings runs a second time.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class make$Comma$Separated$Tuple_0_0 extends Strategy
{ 
  public static make$Comma$Separated$Tuple_0_0 instance = new make$Comma$Separated$Tuple_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("makeCommaSeparatedTuple_0_0");

    IStrategoTerm elements = null;
    elements = term;
    
    // For [a, b, c] this gives [a, const23, b, const23, c]; an empty list stays empty, so the
    // first concatenation yields the empty string and only the surrounding constants remain.
    term = 
    separate_by_0_1.instance.invoke(context, elements, editor_2.const23);
    if(term != null)
    {
      // call concat$strings_0_0
      term = 
      concat_strings_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // Builds the list [const47, joined | constCons17]; the second concat_strings succeeds only
        // if every element of it is a string.
        term = termFactory.makeListCons(editor_2.const47, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons17));
        
        // call concat$strings_0_0
        term = 
        concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure(); return null;
  }
}
