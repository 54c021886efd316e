/*
 * Builds a column name string from a term with the _consAtt_3 constructor, trying three cases in
 * order. For Name(n) with a PrimType(Name("Image")) type, it joins const148, n and the elements of
 * the list constCons25. For PrimType with any other type name, it joins const148 and n. For
 * DeclType, it puts in front of const148 and n an annotation value from get$Att$Ann$Value_0_1, or
 * defaultValue when that lookup fails. Each case resets to the input when it fails, and a term
 * that fits no case returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

public class get$Column$Name_0_1 extends Strategy 
{ 
  public static get$Column$Name_0_1 instance = new get$Column$Name_0_1();

  /**
   * defaultValue is used only by the DeclType case, and only if the annotation lookup fails; if
   * both are missing, the strategy fails.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm defaultValue) { 
    ITermFactory termFactory = context.getFactory();
    context.push("getColumnName_0_1"); 
    IStrategoTerm initialTerm = term;
    // The constructor is computed once for all cases. A term that is not a constructor application
    // yields null, which matches no case and ends at the failure check before the DeclType case.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;
    // Att(Name(n), PrimType(Name("Image")))
    if(constructor == editor_2._consAtt_3) {
      IStrategoTerm attName = null;
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm).getConstructor()) {
        attName = nameTerm.getSubterm(0);
        IStrategoTerm typeTerm = term.getSubterm(1);
        if(typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) typeTerm).getConstructor()) {
          IStrategoTerm typeName = typeTerm.getSubterm(0);
          if(typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor()) {
            IStrategoTerm typeNameValue = typeName.getSubterm(0);
            // Only a string term equal to "Image" takes this case; any other type name falls to
            // the next case.
            if(typeNameValue.getTermType() == IStrategoTerm.STRING && "Image".equals(((IStrategoString) typeNameValue).stringValue())) {
              // The list is built from the tail, const148 then n then constCons25 as the remaining
              // elements, and concat_strings_0_0 joins them in order.
              term = termFactory.makeListCons(editor_2.const148,
                      termFactory.makeListCons(attName, (IStrategoList) editor_2.constCons25));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null) {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      // Restores the input so the next case inspects the original Att term.
      term = initialTerm;
    }
    // Att(Name(n), PrimType(Name(t))) with t other than "Image"
    if(constructor == editor_2._consAtt_3) {
      IStrategoTerm attName2 = null;
      IStrategoTerm typeNameValue2 = null;
      IStrategoTerm nameTerm2 = term.getSubterm(0);
      if(nameTerm2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) nameTerm2).getConstructor()) {
        attName2 = nameTerm2.getSubterm(0);
        IStrategoTerm typeTerm2 = term.getSubterm(1);
        if(typeTerm2.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl) typeTerm2).getConstructor()) {
          IStrategoTerm typeName2 = typeTerm2.getSubterm(0);
          if(typeName2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName2).getConstructor()) {
            typeNameValue2 = typeName2.getSubterm(0);
            term = typeNameValue2;
            IStrategoTerm typeNameTerm = term;
            // The test is negated, so a type name that is not a string also takes this case, not
            // only a string other than "Image".
            if(term.getTermType() != IStrategoTerm.STRING || !"Image".equals(((IStrategoString) term).stringValue())) {
              term = typeNameTerm;
              term = termFactory.makeListCons(editor_2.const148,
                      termFactory.makeListCons(attName2, (IStrategoList) editor_2.constNil0));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null) {
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
      term = initialTerm;
    }
    // Att(Name(n), DeclType(_)): prefixed by the annotation value or the default
    if(constructor != editor_2._consAtt_3) {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm attName3 = null;
    IStrategoTerm prefix = null;
    IStrategoTerm att = null;
    IStrategoTerm nameTerm3 = term.getSubterm(0);
    if(nameTerm3.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) nameTerm3).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    attName3 = nameTerm3.getSubterm(0);
    IStrategoTerm declType = term.getSubterm(1);
    if(declType.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl) declType).getConstructor()) {
      context.popOnFailure();
      return null;
    }
    att = term;
    IStrategoTerm attTerm = term;
    IStrategoTerm annTarget = null;
    annTarget = term;
    // const168 is passed as the argument to the annotation lookup, which runs on the whole Att
    // term.
    term = get$Att$Ann$Value_0_1.instance.invoke(context, annTarget, editor_2.const168);
    if(term == null) {
      term = defaultValue;
    }
    prefix = term;
    term = att;
    if(prefix == null) {
      context.popOnFailure();
      return null;
    }
    // With prefix p and name n, the joined list is p, const148, n, so here the prefix comes first,
    // unlike in the two primitive cases.
    term = termFactory.makeListCons(prefix,
            termFactory.makeListCons(editor_2.const148,
            termFactory.makeListCons(attName3, (IStrategoList) editor_2.constNil0)));
    term = concat_strings_0_0.instance.invoke(context, term);
    if(term == null) {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  } 

}
