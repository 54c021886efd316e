package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.get_lines_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;

/**
 * Reads a text file, splits it into lines, keeps the lines accepted by lifted999 and maps the kept
 * lines with lifted1002.
 */
public class read_properties_file_0_0 extends Strategy 
{ 
   public static read_properties_file_0_0 instance = new read_properties_file_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm original) 
   { 
      context.push("read_properties_file_0_0");
      IStrategoTerm term = null;
      term = original;
      term = read_text_file_0_0.instance.invoke(context, term);
      // If any step fails, the file is read again from the start, filtered again with lifted999
      // and mapped with lifted1006, and a failure there is final. The file is read twice on this
      // path, so its contents can differ between the reads.
      if(term == null
         || (term = get_lines_0_0.instance.invoke(context, term)) == null
         || (term = filter_1_0.instance.invoke(context, term, lifted999.instance)) == null
         || (term = map_1_0.instance.invoke(context, term, lifted1002.instance)) == null)
      {
         term = read_text_file_0_0.instance.invoke(context, original);
         if(term == null)
         {
            context.popOnFailure();
            return null;
         }
         term = get_lines_0_0.instance.invoke(context, term);
         if(term == null)
         {
            context.popOnFailure();
            return null;
         }
         term = filter_1_0.instance.invoke(context, term, lifted999.instance);
         if(term == null)
         {
            context.popOnFailure();
            return null;
         }
         term = map_1_0.instance.invoke(context, term, lifted1006.instance);
         if(term == null)
         {
            context.popOnFailure();
            return null;
         }
      }
      context.popOnSuccess();
      return term;
   } 
}
