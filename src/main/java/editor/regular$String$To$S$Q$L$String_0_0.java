package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Wraps a string with const26 before it and the strings of constCons9 after it. Non-string input
 * fails.
 */
public class regular$String$To$S$Q$L$String_0_0 extends Strategy 
{ 
   public static regular$String$To$S$Q$L$String_0_0 instance = new regular$String$To$S$Q$L$String_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm original) 
   { 
      ITermFactory termFactory = context.getFactory();
      context.push("regularStringToSQLString_0_0");
      IStrategoTerm term = null;
      term = original;
      IStrategoTerm input = original;
      // explode_string fails on non-strings, so every attempt fails for them. For example, "ab"
      // explodes to the character codes [97, 98].
      term = explode_string_0_0.instance.invoke(context, term);
      if(term != null)
      {
         // The mapped list only decides whether this attempt succeeds. The output is built from
         // the unexploded input.
         term = map_1_0.instance.invoke(context, term, lifted806.instance);
         if(term != null)
         {
            // Concatenates [const26, input, then the elements of constCons9] into one string.
            term = termFactory.makeListCons(editor_2.const26, termFactory.makeListCons(input, (IStrategoList)editor_2.constCons9));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
            {
               context.popOnSuccess();
               return term;
            }
         }
      }
      // Each further attempt differs only in the mapping strategy, lifted807 to lifted810. The
      // first attempt whose mapping succeeds decides, and all of them build the same output.
      term = original;
      input = term;
      term = explode_string_0_0.instance.invoke(context, term);
      if(term != null)
      {
         term = map_1_0.instance.invoke(context, term, lifted807.instance);
         if(term != null)
         {
            term = termFactory.makeListCons(editor_2.const26, termFactory.makeListCons(input, (IStrategoList)editor_2.constCons9));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
            {
               context.popOnSuccess();
               return term;
            }
         }
      }
      term = original;
      input = term;
      term = explode_string_0_0.instance.invoke(context, term);
      if(term != null)
      {
         term = map_1_0.instance.invoke(context, term, lifted808.instance);
         if(term != null)
         {
            term = termFactory.makeListCons(editor_2.const26, termFactory.makeListCons(input, (IStrategoList)editor_2.constCons9));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
            {
               context.popOnSuccess();
               return term;
            }
         }
      }
      term = original;
      input = term;
      term = explode_string_0_0.instance.invoke(context, term);
      if(term != null)
      {
         term = map_1_0.instance.invoke(context, term, lifted809.instance);
         if(term != null)
         {
            term = termFactory.makeListCons(editor_2.const26, termFactory.makeListCons(input, (IStrategoList)editor_2.constCons9));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
            {
               context.popOnSuccess();
               return term;
            }
         }
      }
      // This is the last attempt, and any failure in it is final.
      term = original;
      input = term;
      term = explode_string_0_0.instance.invoke(context, term);
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      term = map_1_0.instance.invoke(context, term, lifted810.instance);
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      term = termFactory.makeListCons(editor_2.const26, termFactory.makeListCons(input, (IStrategoList)editor_2.constCons9));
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
