/*
 * Builds a text form of a string from its character codes, used by string$To$S$Q$L$String_0_0 when
 * its regular conversion fails. Each attempt explodes the string, maps every code through one
 * lifted strategy, turns the mapped numbers into decimal text, combines them with const23 through
 * interleave_0_1, joins them, and finally concatenates const82, that joined text and the strings
 * of constCons17. Attempts restart from the saved input, and the strategy fails only when the last
 * attempt fails at some step.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class special$String$To$S$Q$L$String_0_0 extends Strategy 
{ 
  public static special$String$To$S$Q$L$String_0_0 instance = new special$String$To$S$Q$L$String_0_0();
  
  /**
   * Converts a string in several stages. The string is exploded to its character codes and each
   * code is mapped by a lifted strategy. The mapped values are turned to text and passed with
   * const23 to interleave_0_1. That result is joined and placed between const82 and the strings of
   * constCons17. The mappers lifted811, lifted813, lifted811, lifted811 and lifted811 are tried in
   * that order (the later mappers repeat lifted811), and the first whose map succeeds on every code
   * wins.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("specialStringToSQLString_0_0");
    // Saved so that each attempt below starts again from the original string rather than from a
    // partly converted list.
    IStrategoTerm termBackup_884 = term;
    // explode_string turns the string into a list of integer character codes; for a non-string
    // input it fails and the next attempt is tried.
    term = explode_string_0_0.instance.invoke(context, term);
    if (term != null)
    {
      // map fails as a whole if lifted811 fails on any single code, so one unmapped character
      // abandons this attempt.
      term = map_1_0.instance.invoke(context, term, lifted811.instance);
      if (term != null)
      {
        // Each mapped value must be an integer for int_to_string; for example 7 becomes "7".
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if (term != null)
        {
          IStrategoTerm v_strList_es_884_3 = term;
          // interleave_0_1 takes the decimal strings with const23 as its extra term argument; its
          // failure also abandons the attempt.
          term = interleave_0_1.instance.invoke(context, v_strList_es_884_3, editor_2.const23);
          if (term != null)
          {
            // concat_strings joins the list into one string; it needs every element to be a
            // string.
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term != null)
            {
              // Builds the list [const82, joined, ...constCons17] by consing onto constCons17,
              // which is cast to a list and must hold strings for the concatenation below to
              // succeed.
              term = termFactory.makeListCons(editor_2.const82, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons17)); 
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Restore the original string before trying the next mapper.
    term = termBackup_884;    
    term = explode_string_0_0.instance.invoke(context, term);
    if (term != null)
    {
      // Only this attempt uses lifted813 in place of lifted811.
      term = map_1_0.instance.invoke(context, term, lifted813.instance);
      if (term != null)
      {
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if (term != null)
        {
          IStrategoTerm v_strList_es_885_3 = term;
          term = interleave_0_1.instance.invoke(context, v_strList_es_885_3, editor_2.const23);
          if (term != null)
          {
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = termFactory.makeListCons(editor_2.const82, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons17));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    term = termBackup_884;
    term = explode_string_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = map_1_0.instance.invoke(context, term, lifted811.instance);
      if (term != null)
      {
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if (term != null)
        {
          IStrategoTerm v_strList_es_886_3 = term;
          term = interleave_0_1.instance.invoke(context, v_strList_es_886_3, editor_2.const23);
          if (term != null)
          {
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = termFactory.makeListCons(editor_2.const82, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons17));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    term = termBackup_884;
    term = explode_string_0_0.instance.invoke(context, term);
    if (term != null)
    {
      term = map_1_0.instance.invoke(context, term, lifted811.instance);
      if (term != null)
      {
        term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
        if (term != null)
        {
          IStrategoTerm v_strList_es_887_3 = term;
          term = interleave_0_1.instance.invoke(context, v_strList_es_887_3, editor_2.const23);
          if (term != null)
          {
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = termFactory.makeListCons(editor_2.const82, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons17));
              term = concat_strings_0_0.instance.invoke(context, term);
              if (term != null)
              {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Last attempt: each failing step now pops the context and returns null instead of falling
    // through.
    term = termBackup_884;
    term = explode_string_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = map_1_0.instance.invoke(context, term, lifted811.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = map_1_0.instance.invoke(context, term, int_to_string_0_0.instance);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    {
      IStrategoTerm v_strList_es_888 = term;
      term = interleave_0_1.instance.invoke(context, v_strList_es_888, editor_2.const23);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeListCons(editor_2.const82, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons17));
      // The final join produces the returned string, with const82 in front of the converted codes.
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      // Success pops the name pushed at entry, matching every earlier success return.
      context.popOnSuccess();
      return term;
    }
  }
}
