/*
 * Checks the input with in$Range_0_2 against four pairs of editor_2 constants, in this order:
 * const73 with const74, const75 with const76, const77 with const78, and const79 with const80. In
 * each pair, the first constant follows the input as an argument. The first passing check supplies
 * the returned term. No state is kept across calls, so the static instance is shared.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
final class lifted810 extends Strategy 
{ 
  public static final lifted810 instance = new lifted810();

  // Tries each range in turn; fails if none matches
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm saved1 = term;
    IStrategoTerm lower1 = null;
    IStrategoTerm input1 = null;
    IStrategoTerm value1 = null;
    input1 = term;
    lower1 = editor_2.const73;
    value1 = input1;
    term = in$Range_0_2.instance.invoke(context, value1, lower1, editor_2.const74);
    if (term == null)
    {
      // Since a failed check leaves term null, the saved input is restored before each retry. For
      // example, if the second pair accepts, the last two checks are skipped.
      term = saved1;
      IStrategoTerm saved2 = term;
      IStrategoTerm lower2 = null;
      IStrategoTerm input2 = null;
      IStrategoTerm value2 = null;
      input2 = term;
      lower2 = editor_2.const75;
      value2 = input2;
      term = in$Range_0_2.instance.invoke(context, value2, lower2, editor_2.const76);
      if (term == null)
      {
        term = saved2;
        IStrategoTerm saved3 = term;
        IStrategoTerm lower3 = null;
        IStrategoTerm input3 = null;
        IStrategoTerm value3 = null;
        input3 = term;
        lower3 = editor_2.const77;
        value3 = input3;
        term = in$Range_0_2.instance.invoke(context, value3, lower3, editor_2.const78);
        if (term == null)
        {
          term = saved3;
          IStrategoTerm lower4 = null;
          IStrategoTerm input4 = null;
          IStrategoTerm value4 = null;
          input4 = term;
          lower4 = editor_2.const79;
          value4 = input4;
          term = in$Range_0_2.instance.invoke(context, value4, lower4, editor_2.const80);
          if (term == null)
          {
            return null;
          }
        }
      }
    }
    return term;
  }
}
