/*
 * Applies the per-attribute strategy lifted948 to each element of the attributes list and returns
 * the list of results, or null if any element fails. The current input is stored as the subject,
 * and lifted948 receives it, resultStrategy and both extra term arguments through references.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Plural$Sql_1_3 extends Strategy 
{ 
  public static generate$Plural$Sql_1_3 instance = new generate$Plural$Sql_1_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm _input, Strategy resultStrategy, IStrategoTerm firstArg, IStrategoTerm attributes, IStrategoTerm secondArg)
  {
    final TermReference first = new TermReference(firstArg);
    final TermReference second = new TermReference(secondArg);
      context.push("generatePluralSql_1_3");
    final TermReference subject = new TermReference();
        if(subject.value == null)
        {
          // The subject reference was just created empty, so this always binds the input. The
          // input itself is then replaced by the attributes list, so it only reaches the result
          // through lifted948.
          subject.value = _input;
        }
        else if(subject.value != _input && !subject.value.match(_input))
        {
          context.popOnFailure();
          return null;
        }
    
        _input = attributes;
        lifted948 perAtt = new lifted948();
        perAtt.c_320 = resultStrategy;
        perAtt.b_320 = subject;
        perAtt.y_319 = first;
        perAtt.a_320 = second;
    
        // map_1_0 returns null as soon as lifted948 fails on one element, and that null becomes
        // this strategy's failure.
        _input = map_1_0.instance.invoke(context, _input, perAtt);
    
        if(_input == null)
        {
          context.popOnFailure();
          return null;
        }

      context.popOnSuccess();
      return _input;
  }
}
