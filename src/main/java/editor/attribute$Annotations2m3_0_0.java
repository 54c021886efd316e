/*
 * Translates annotation terms into lists of terms built from editor_2 constructors. Given a list,
 * it runs itself on each element through filter, dropping elements it cannot translate, and concat
 * joins the per-element lists into one. Given a single annotation, it picks a case by constructor:
 * _consSimpleAnno_1 with "unique" or "id" gives editor_2.constCons28, and _consInverseAnno_2,
 * _consSingleParamAnno_2 named "length" or "index", both _consIndexAnno forms and
 * _consCollationAnno_1 each give a list. Anything else fails with null.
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
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.filter_1_0;

public class attribute$Annotations2m3_0_0 extends Strategy {
 
  public static attribute$Annotations2m3_0_0 instance = new attribute$Annotations2m3_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();
    context.push("attributeAnnotations2m3_0_0");
    {
      IStrategoTerm l39_2 = term;
      // filter fails on a non-list term, so a single annotation falls through to the cases below,
      // while an empty list gives an empty result. For example, in [a, b], where a is
      // _consSimpleAnno_1 with "id" and b is _consSimpleAnno_1 with "other", b fails and is
      // dropped, leaving the elements of editor_2.constCons28.
      term = filter_1_0.instance.invoke(context, term, instance);
      if(term != null)
        {
          term = concat_0_0.instance.invoke(context, term);
          if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
        }
      // If the list route fails, the input is restored so that the constructor tests see the
      // original term.
      term = l39_2;
    }
    {
      IStrategoTerm l40_2 = term;
      IStrategoConstructor c16_3 = null;
      
      c16_3 = term.getTermType() == IStrategoTerm.APPL ?
        ((IStrategoAppl)term).getConstructor() : null;
      if(c16_3 == editor_2._consSimpleAnno_1)
        {
          IStrategoTerm anno_4 = null;
          anno_4 = term.getSubterm(0);
          // Only a string subterm equal to "unique" matches; any other value restores the input
          // and tries the next case.
          if(anno_4.getTermType() == IStrategoTerm.STRING &&
            "unique".equals(((IStrategoString)anno_4).stringValue()))
            {
              term = editor_2.constCons28;
              context.popOnSuccess();
              return term;
            }
          term = l40_2;
        }
    }
    {
      IStrategoTerm l41_2 = term;
      IStrategoConstructor c17_3 = null;
      
      c17_3 = term.getTermType() == IStrategoTerm.APPL ?
        ((IStrategoAppl)term).getConstructor() : null;
      if(c17_3 == editor_2._consSimpleAnno_1)
        {
          IStrategoTerm anno_4 = null;
          anno_4 = term.getSubterm(0);
          if(anno_4.getTermType() == IStrategoTerm.STRING &&
            "id".equals(((IStrategoString)anno_4).stringValue()))
            {
              term = editor_2.constCons28;
              context.popOnSuccess();
              return term;
            }
          term = l41_2;
        }
    }
    {
      IStrategoTerm l42_2 = term;
      IStrategoConstructor c18_3 = null;
      
      c18_3 = term.getTermType() == IStrategoTerm.APPL ?
        ((IStrategoAppl)term).getConstructor() : null;
      if(c18_3 == editor_2._consInverseAnno_2)
        {
          IStrategoTerm from_4 = null;
          IStrategoTerm ref_4 = null;
          from_4 = term.getSubterm(0);
          ref_4 = term.getSubterm(1);
          // Both subterms are wrapped in _consName_1 before going into _consInverse_2, and the
          // result is a one-element list ending in editor_2.constNil0.
          term = factory.makeListCons(factory.makeAppl(editor_2._consInverse_2, new IStrategoTerm[]{factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{from_4}), factory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{ref_4})}), (IStrategoList)editor_2.constNil0);
        }
      else
        {
          if(c18_3 == editor_2._consSingleParamAnno_2)
            {
              IStrategoTerm ref_6 = null;
              IStrategoTerm actualName_6 = null;
              actualName_6 = term.getSubterm(0);
              if(actualName_6.getTermType() == IStrategoTerm.STRING &&
                "length".equals(((IStrategoString)actualName_6).stringValue()))
                {
                  ref_6 = term.getSubterm(1);
                  term = factory.makeListCons(factory.makeAppl(editor_2._consLength_1, new IStrategoTerm[]{ref_6}), (IStrategoList)editor_2.constNil0);
                  context.popOnSuccess();
                  return term;
                }
              // A _consSingleParamAnno_2 named neither "length" nor "index", say "foo", fails both
              // checks, restores the input and then matches none of the later constructors, so it
              // ends in the failure branch.
              term = l42_2;
            }
          if(c18_3 == editor_2._consSingleParamAnno_2)
            {
              IStrategoTerm ref_7 = null;
              IStrategoTerm actualName_7 = null;
              actualName_7 = term.getSubterm(0);
              if(actualName_7.getTermType() == IStrategoTerm.STRING &&
                "index".equals(((IStrategoString)actualName_7).stringValue()))
                {
                  ref_7 = term.getSubterm(1);
                  term = factory.makeListCons(factory.makeAppl(editor_2._consIndex_1, new IStrategoTerm[]{ref_7}), (IStrategoList)editor_2.constNil0);
                  context.popOnSuccess();
                  return term;
                }
              term = l42_2;
            }
          if(c18_3 == editor_2._consIndexAnno_1)
            {
              IStrategoTerm index_9 = null;
              index_9 = term.getSubterm(0);
              term = factory.makeListCons(factory.makeAppl(editor_2._consIndex_1, new IStrategoTerm[]{index_9}), (IStrategoList)editor_2.constNil0);
            }
          else
            {
              if(c18_3 == editor_2._consIndexAnno_0)
                {
                  term = editor_2.constCons29;
                }
              else
                {
                  if(c18_3 == editor_2._consCollationAnno_1)
                    {
                      IStrategoTerm collation_11 = null;
                      collation_11 = term.getSubterm(0);
                      term = factory.makeListCons(factory.makeAppl(editor_2._consCollation_1, new IStrategoTerm[]{collation_11}), (IStrategoList)editor_2.constNil0);
                    }
                  else
                    {
                      // Any constructor not listed above, including the null from a
                      // non-application term, ends here.
                      context.popOnFailure();
                      return null;
                    }
                }
            }
        }
    }
    // Shared exit for the branches that build a result without returning on their own.
    context.popOnSuccess();
    return term;
  }
}
