/*
 * Builds a string by concatenating editor_2 constants with the term arguments g_572 and c_572, the
 * string$To$S$Q$L$String_0_0 result for d_572, and the get$Sub$Type$Query_0_1 result for e_572 and
 * f_572. The input term is never read; it is only saved and restored between attempts. The same
 * computation is tried up to five times. The pushed frame is popped as success on the first string
 * produced, or as failure when the fifth attempt fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class object$With$Att$Q_0_5 extends Strategy 
{ 
  public static object$With$Att$Q_0_5 instance = new object$With$Att$Q_0_5();

  /**
   * Returns the concatenated string, or null when the conversion, the sub-type query or the
   * concatenation fails in all five attempts.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm c_572, IStrategoTerm d_572, IStrategoTerm e_572, IStrategoTerm f_572, IStrategoTerm g_572)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("objectWithAttQ_0_5");
    IStrategoTerm term343 = term;
    IStrategoTerm v_207 = null;
    // d_572 is converted first, and the result is kept in v_207 because term is reused for the
    // sub-type query.
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, d_572);
    if(term != null)
    {
      v_207 = term;
      // The get$Sub$Type$Query_0_1 result for e_572 and f_572 becomes the last of the eleven list
      // elements.
      term = get$Sub$Type$Query_0_1.instance.invoke(context, e_572, f_572);
      if(term != null)
      {
        // assemble the query string from its parts
        term = termFactory.makeListCons(editor_2.const56,
            termFactory.makeListCons(g_572,
            termFactory.makeListCons(editor_2.const55,
            termFactory.makeListCons(editor_2.const54,
            termFactory.makeListCons(v_207,
            termFactory.makeListCons(editor_2.const53,
            termFactory.makeListCons(editor_2.const52,
            termFactory.makeListCons(c_572,
            termFactory.makeListCons(editor_2.const51,
            termFactory.makeListCons(editor_2.const50,
            termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)))))))))));
        // concat_strings_0_0 joins the list in order with nothing between elements:
        // editor_2.const56, g_572, const55, const54, the converted d_572, const53, const52, c_572,
        // const51, const50, then the sub-type query. So with g_572 "x" and c_572 "y", "x" comes
        // before the converted d_572 and "y" after it.
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Second attempt with the same arguments and calls; l_207 holds the converted d_572.
    term = term343;
    IStrategoTerm term344 = term;
    IStrategoTerm l_207 = null;
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, d_572);
    if(term != null)
    {
      l_207 = term;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, e_572, f_572);
      if(term != null)
      {
        term = termFactory.makeListCons(editor_2.const56,
            termFactory.makeListCons(g_572,
            termFactory.makeListCons(editor_2.const55,
            termFactory.makeListCons(editor_2.const54,
            termFactory.makeListCons(l_207,
            termFactory.makeListCons(editor_2.const53,
            termFactory.makeListCons(editor_2.const52,
            termFactory.makeListCons(c_572,
            termFactory.makeListCons(editor_2.const51,
            termFactory.makeListCons(editor_2.const50,
            termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)))))))))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Third attempt, started from the term saved before the second one.
    term = term344;
    IStrategoTerm term345 = term;
    IStrategoTerm y_206 = null;
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, d_572);
    if(term != null)
    {
      y_206 = term;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, e_572, f_572);
      if(term != null)
      {
        term = termFactory.makeListCons(editor_2.const56,
            termFactory.makeListCons(g_572,
            termFactory.makeListCons(editor_2.const55,
            termFactory.makeListCons(editor_2.const54,
            termFactory.makeListCons(y_206,
            termFactory.makeListCons(editor_2.const53,
            termFactory.makeListCons(editor_2.const52,
            termFactory.makeListCons(c_572,
            termFactory.makeListCons(editor_2.const51,
            termFactory.makeListCons(editor_2.const50,
            termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)))))))))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Fourth attempt. The fifth attempt below follows without saving the input again.
    term = term345;
    IStrategoTerm n_206 = null;
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, d_572);
    if(term != null)
    {
      n_206 = term;
      term = get$Sub$Type$Query_0_1.instance.invoke(context, e_572, f_572);
      if(term != null)
      {
        term = termFactory.makeListCons(editor_2.const56,
            termFactory.makeListCons(g_572,
            termFactory.makeListCons(editor_2.const55,
            termFactory.makeListCons(editor_2.const54,
            termFactory.makeListCons(n_206,
            termFactory.makeListCons(editor_2.const53,
            termFactory.makeListCons(editor_2.const52,
            termFactory.makeListCons(c_572,
            termFactory.makeListCons(editor_2.const51,
            termFactory.makeListCons(editor_2.const50,
            termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)))))))))));
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Last attempt: each failing call now pops the frame as a failure and returns null.
    IStrategoTerm d_206 = null;
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, d_572);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    d_206 = term;
    term = get$Sub$Type$Query_0_1.instance.invoke(context, e_572, f_572);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeListCons(editor_2.const56,
        termFactory.makeListCons(g_572,
        termFactory.makeListCons(editor_2.const55,
        termFactory.makeListCons(editor_2.const54,
        termFactory.makeListCons(d_206,
        termFactory.makeListCons(editor_2.const53,
        termFactory.makeListCons(editor_2.const52,
        termFactory.makeListCons(c_572,
        termFactory.makeListCons(editor_2.const51,
        termFactory.makeListCons(editor_2.const50,
        termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0)))))))))));
    // This final concatenation decides the method's result; a null here fails the strategy.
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
