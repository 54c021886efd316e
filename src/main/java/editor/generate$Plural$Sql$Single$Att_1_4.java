/*
 * Calls generate$Plural$Sql$Single$Att_1_3 under its own trace frame, feeding it the extra subject
 * parameter as input in place of _input and passing resultStrategy and the other term arguments
 * through unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class generate$Plural$Sql$Single$Att_1_4 extends Strategy 
{ 
  public static generate$Plural$Sql$Single$Att_1_4 instance = new generate$Plural$Sql$Single$Att_1_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm _input, Strategy resultStrategy, IStrategoTerm subject, IStrategoTerm arg1, IStrategoTerm attribute, IStrategoTerm arg3)
  {
      context.push("generatePluralSqlSingleAtt_1_4");
        _input = generate$Plural$Sql$Single$Att_1_3.instance.invoke(context, subject, resultStrategy, arg1, attribute, arg3);
    
        // A null from the delegate pops this frame as a failure and returns null.
        if(_input == null)
        {
          context.popOnFailure();
          return null;
        }

      context.popOnSuccess();
      return _input;
  }
}
