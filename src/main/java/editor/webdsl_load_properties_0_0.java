/*
 * Makes sure properties are available to $Property lookups. If a marker key already resolves,
 * nothing is read. Otherwise up to three properties files are tried in a fixed order. The first
 * one that both reads and has its contents stored through dr_set_rule wins, and the properties it
 * read are returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class webdsl_load_properties_0_0 extends Strategy 
{ 
  public static webdsl_load_properties_0_0 instance = new webdsl_load_properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
    context.push("webdsl_load_properties_0_0");
    IStrategoTerm props;

  IStrategoTerm original = term;

        // properties already loaded: nothing to do
        term = $Property_0_0.instance.invoke(context, editor_2.const373);
        if (term == null)
        {
          // try each properties file in turn and store its contents as rules
          term = original;
          props = null;
          // A file that cannot be read, or whose rule cannot be set, falls through to the next
          // candidate.
          term = read_properties_file_0_0.instance.invoke(context, editor_2.const374);
          if (term != null)
          {
            props = term;
            // Stores the read properties as a dynamic rule so that later $Property calls can see
            // them; the returned term is the properties and not the dr_set_rule result.
            term = dr_set_rule_0_3.instance.invoke(context, props, editor_2.const184, editor_2.const375, editor_2.const376);
            if (term != null)
            {
              term = props;
              context.popOnSuccess();
              return term;
            }
          }
          term = original;
          props = null;
          term = read_properties_file_0_0.instance.invoke(context, editor_2.const377);
          if (term != null)
          {
            props = term;
            term = dr_set_rule_0_3.instance.invoke(context, props, editor_2.const184, editor_2.const375, editor_2.const378);
            if (term != null)
            {
              term = props;
              context.popOnSuccess();
              return term;
            }
          }
          // This is the last candidate, so a failure here fails the whole strategy.
          props = null;
          term = read_properties_file_0_0.instance.invoke(context, editor_2.const379);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
          props = term;
          term = dr_set_rule_0_3.instance.invoke(context, props, editor_2.const184, editor_2.const375, editor_2.const380);
          if (term == null)
          {
            context.popOnFailure();
            return null;
          }
          term = props;
        }
        
  context.popOnSuccess();
        return term;
}

}
