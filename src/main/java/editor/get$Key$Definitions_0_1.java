/*
 * Builds one string of key definitions for the input term and path. Primary, unique and index key
 * definitions are fetched in that order, joined into a single list with concat, interleaved with
 * editor_2.const206 and merged with concat_strings. A missing primary key falls back to constNil0.
 * A failure in the unique or index lookups, or in any joining step, fails the whole strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Key$Definitions_0_1 instance = new get$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    ITermFactory factory = context.getFactory();
    context.push("getKeyDefinitions_0_1");
    IStrategoTerm primaryKeys = null;
    IStrategoTerm input = null;
    IStrategoTerm uniqueKeys = null;
    IStrategoTerm uniqueInput = null;
    IStrategoTerm allKeys = null;
    input = term;
    term = get$Primary$Key$Definition_0_1.instance.invoke(context, term, path);
    if(term == null) { term = editor_2.constNil0; }
  
    primaryKeys = term;
    term = input;
    uniqueInput = input;
    term = get$Unique$Key$Definitions_0_1.instance.invoke(context, term, path);
    if(term != null)
    {
      uniqueKeys = term;
      term = uniqueInput;
      term = get$Index$Key$Definitions_0_1.instance.invoke(context, term, path);
      if(term != null)
      {
        // concat flattens this list of three lists, so the order built here fixes the order of
        // definitions in the output string.
        term = factory.makeListCons(primaryKeys,
            factory.makeListCons(uniqueKeys,
            factory.makeListCons(term, (IStrategoList)editor_2.constNil0)));
        term = concat_0_0.instance.invoke(context, term);
        if(term != null)
        {
          allKeys = term;
          term = interleave_0_1.instance.invoke(context, allKeys, editor_2.const206);
          if(term != null)
          {
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
            {
              context.popOnSuccess(); return term;
            }
          }
        }
      }
    }
    context.popOnFailure(); return null;
  }
}
