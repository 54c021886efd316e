/*
 * Builds a table-name string from an attribute-shaped term whose first child is Name(n) and whose
 * second child is DeclType(Name(t)). It joins a prefix, the constant editor_2.const148, n,
 * const148 again and t with concat_strings. The prefix comes from get$Att$Ann$Value_0_1 with key
 * const168, or from the caller's default when that lookup fails. Any shape mismatch or failed step
 * pops the frame as a failure and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Table$Name_0_1 extends Strategy 
{ 
  public static get$Table$Name_0_1 instance = new get$Table$Name_0_1();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm defaultPrefix)
  {
    ITermFactory factory = context.getFactory();
    // Every exit must end with popOnSuccess or popOnFailure so the context's frame stack stays
    // balanced with this push.
    context.push("getTableName_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        IStrategoTerm name = nameTerm.getSubterm(0);
        IStrategoTerm declType = term.getSubterm(1);
        if(declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)declType).getConstructor())
        {
          IStrategoTerm typeNameTerm = declType.getSubterm(0);
          if(typeNameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)typeNameTerm).getConstructor())
          {
            IStrategoTerm type = typeNameTerm.getSubterm(0);

            // Prefix from the attribute annotation, falling back to the given default
            IStrategoTerm prefix = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const168);
            // A null lookup means failure, so the default takes its place. If the default is also
            // null the strategy fails below.
            if(prefix == null)
            {
              prefix = defaultPrefix;
            }
            if(prefix != null)
            {
              // Builds the five-element list prefix, const148, name, const148, type. For example,
              // prefix p, name age and type Int give p, const148, age, const148, Int, which
              // concat_strings joins in that order.
              IStrategoTerm builder = factory.makeListCons(prefix, factory.makeListCons(editor_2.const148, factory.makeListCons(name, factory.makeListCons(editor_2.const148, factory.makeListCons(type, (IStrategoList)editor_2.constNil0)))));
              IStrategoTerm result = concat_strings_0_0.instance.invoke(context, builder);

              if(result != null)
              {
                context.popOnSuccess();
                return result;
              }
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
