package editor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Changes the value of the attribute Att(Name(n), type, annos) in an object Type(id, [n(v), ...])
 * so that it no longer clashes with an existing object: the number at the end of each string value
 * v is increased, or 1 is appended when v has none ("Bob" gives "Bob1", "Bob1" gives "Bob2", "7"
 * gives "8"). Fails when the object has no string value for the attribute.
 */
public class inc$Att_0_1 extends Strategy 
{ 
  public static inc$Att_0_1 instance = new inc$Att_0_1();

  private static final Pattern NUMBERED = Pattern.compile("(.*?)(\\d*)");

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm att)
  {
    ITermFactory factory = context.getFactory();
    context.push("incAtt_0_1");
    IStrategoTerm attName = null;
    if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor()
        && att.getSubterm(0).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)att.getSubterm(0)).getConstructor())
      attName = att.getSubterm(0).getSubterm(0);
    if(attName != null && term.getTermType() == IStrategoTerm.APPL && term.getSubtermCount() == 2
        && term.getSubterm(1).getTermType() == IStrategoTerm.LIST && attName.getTermType() == IStrategoTerm.STRING)
    {
      String name = ((IStrategoString)attName).stringValue();
      IStrategoTerm[] atts = new IStrategoTerm[term.getSubterm(1).getSubtermCount()];
      for(int i = 0; i < atts.length; i++)
        atts[i] = term.getSubterm(1).getSubterm(i);
      boolean changed = false;
      for(int i = 0; i < atts.length; i++)
      {
        IStrategoTerm a = atts[i];
        if(a.getTermType() == IStrategoTerm.APPL && a.getSubtermCount() == 1 && a.getSubterm(0).getTermType() == IStrategoTerm.STRING
            && name.equals(((IStrategoAppl)a).getConstructor().getName()))
        {
          Matcher m = NUMBERED.matcher(((IStrategoString)a.getSubterm(0)).stringValue());
          m.matches();
          String next = m.group(2).isEmpty() ? "1" : new java.math.BigInteger(m.group(2)).add(java.math.BigInteger.ONE).toString();
          atts[i] = factory.makeAppl(((IStrategoAppl)a).getConstructor(), factory.makeString(m.group(1) + next));
          changed = true;
        }
      }
      if(changed)
      {
        term = factory.annotateTerm(factory.makeAppl(((IStrategoAppl)term).getConstructor(), term.getSubterm(0), factory.makeList(atts)), term.getAnnotations());
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }
}
