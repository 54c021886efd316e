/*
 * Turns an input term into a schema by running desugar$M3, annotate$Att$Source and
 * inline$Sub$Types in sequence and handing the result to m3$Component2schema. A null from any
 * stage stops the chain and makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m32schema_string_0_0 extends Strategy
{ 
  public static m32schema_string_0_0 instance = new m32schema_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("m32schema_string_0_0");

    IStrategoTerm component = null;
    
    {
      // call desugar$M3_0_0
      term = 
      desugar$M3_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // call annotate$Att$Source_0_0
        term = 
        annotate$Att$Source_0_0.instance.invoke(context, term);
        if(term != null)
        {
          // call inline$Sub$Types_0_0
          term = 
          inline$Sub$Types_0_0.instance.invoke(context, term);
          if(term != null)
          {
            // The inlined component is passed to m3$Component2schema both as its term argument and
            // as the term it is applied to.
            component = term;
            // call m3$Component2schema_0_1
            term = 
            m3$Component2schema_0_1.instance.invoke(context, component, term);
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
