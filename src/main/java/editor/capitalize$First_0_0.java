package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_as_chars_1_0;

public class capitalize$First_0_0 extends Strategy 
{ 
  public static capitalize$First_0_0 instance = new capitalize$First_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term){
    context.push("capitalizeFirst_0_0");
    IStrategoTerm t_35 = term;
    // If the conversion with UpperCaseHeadList fails, the original string is converted again with
    // UpperCaseHeadListAlt. The strategy fails only when both do.
    term = string_as_chars_1_0.instance.invoke(context, term, UpperCaseHeadList.instance);
    if(term == null)
    { term = t_35;
      term = string_as_chars_1_0.instance.invoke(context, term, UpperCaseHeadListAlt.instance);
      if(term == null)
      { context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
