/*
 * Accepts a term for which type$Name succeeds and returns the input unchanged rather than the
 * name. type$Name is called on the same input up to three times, with term restored before each
 * attempt. Only when all three fail is the frame popped as failed and null returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Type_0_0 extends Strategy 
{ 

  public static is$Type_0_0 instance = new is$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm consttemp42, temptext8;

    context.push("isType_0_0");
    IStrategoTerm oldterm45 = term;
allfail43:
    do
    {
      temptext8 = term;
      term = type$Name_0_0.instance.invoke(context, term);
      if(term != null)
      {
        // The name found is dropped: temptext8 holds the input, which becomes the result.
        term = temptext8;        break allfail43;
      }
      else
      {
        term = oldterm45;        temptext8 = term;
        term = type$Name_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = temptext8;          break allfail43;
        }
        else
        {
          term = oldterm45;          temptext8 = term;
          term = type$Name_0_0.instance.invoke(context, term);
          if(term != null)
          {
            term = temptext8;            break allfail43;
          }
          else
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    } while(false);
    // Only success paths reach this point, and each has already reset term to the input.
    consttemp42 = term;
    
    term = consttemp42;
    context.popOnSuccess();
    return term;
  }

}
