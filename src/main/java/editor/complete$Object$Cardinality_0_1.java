/*
 * Fills in an object by first fetching the attribute list of its type with type$Atts and then
 * folding that list over the object with complete$Object$Cardinality_0_2, which adds defaults for
 * each attribute. The object term is the starting target of that fold, and the type is passed
 * along to every step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_1 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_1 instance = new complete$Object$Cardinality_0_1();

public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type)
{
  IStrategoTerm result;
  context.push("completeObjectCardinality_0_1");
  result = type$Atts_0_0.instance.invoke(context, type);
  if (!(result == null)) {
    {
      result = complete$Object$Cardinality_0_2.instance.invoke(context, result, type, term);
      if (!(result == null)) {
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
  }
  result = type$Atts_0_0.instance.invoke(context, type);
  if (!(result == null)) {
    {
      result = complete$Object$Cardinality_0_2.instance.invoke(context, result, type, term);
      if (!(result == null)) {
        {
          context.popOnSuccess();
          return result;
        }
      }
    }
  }
  result = type$Atts_0_0.instance.invoke(context, type);
  if (!(result == null)) {
    {
      result = complete$Object$Cardinality_0_2.instance.invoke(context, result, type, term);
      if (!(result == null)) {
        {
          context.popOnSuccess();
          return result;
        }
      } else {
        context.popOnFailure();
        return null;
      }
    }
  } else {
    // Fails when the type yields no attribute list; a failing fold ends in the branch above
    // instead.
    context.popOnFailure();
    return null;
  }

}

}
