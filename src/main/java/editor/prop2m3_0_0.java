/*
 * Turns one property declaration term into an attribute term made of a name, a type and an
 * attribute list, trying a fixed sequence of cases. A PropertyNoAnno is rebuilt as a Property with
 * no annotations and fed back through the same method. For a Property, the kind and sort choose
 * the type wrapper and the cardinality constants put in front of the annotations, which
 * attribute$Annotations2m3_0_0 converts. Each case restores the original term before the next one
 * is tried, so the order of the cases decides which one wins. A failed annotation conversion is
 * reported with a stack trace.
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
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class prop2m3_0_0 extends Strategy 
{ 
  /**
   * Shared singleton used both by callers and by the recursive call for PropertyNoAnno.
   */
  public static prop2m3_0_0 instance = new prop2m3_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory factory = context.getFactory();
    context.push("prop2m3_0_0");
    IStrategoTerm original = term;
    // cons is null for terms that are not applications, so every case test below fails for them
    // and the method ends in popOnFailure.
    IStrategoConstructor cons = (term.getTermType()==IStrategoTerm.APPL)?((IStrategoAppl)term).getConstructor():null;
    // A property without annotations is converted as one with an empty annotation list
    if(cons==editor_2._consPropertyNoAnno_3)
    { 
      IStrategoTerm name = null;
      IStrategoTerm kind = null;
      IStrategoTerm sort = null;
      name = term.getSubterm(0);
      kind = term.getSubterm(1);
      sort = term.getSubterm(2);
      // For example, PropertyNoAnno(n, k, s) becomes Property(n, k, s, constNil0) and is converted
      // recursively. If that fails, the original term is restored and the later cases, which all
      // need cons to be Property, are skipped.
      term = factory.makeAppl(editor_2._consProperty_4, name, kind, sort, editor_2.constNil0);
      term = this.invoke(context, term);
      if(term != null)
      { 
        context.popOnSuccess();
        return term;
      }
      term = original;
    }
    // Simple property of a simple sort: primitive typed attribute
    if(cons==editor_2._consProperty_4)
    { 
      IStrategoTerm name = null;
      IStrategoTerm sortName = null;
      IStrategoTerm annotations = null;
      IStrategoTerm attributes = null;
      IStrategoTerm property = null;
      name = term.getSubterm(0);
      IStrategoTerm kind = term.getSubterm(1);
      CASE_SIMPLE:
      { 
        // Matches only when the kind is the Simple constructor and the sort is SimpleSort; any
        // other shape leaves attributes null and moves on to the next case.
        if(kind.getTermType()==IStrategoTerm.APPL && editor_2._consSimple_0 == ((IStrategoAppl)kind).getConstructor())
        { 
          IStrategoTerm sort = term.getSubterm(2);
          if(sort.getTermType()==IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)sort).getConstructor())
          { 
            sortName = sort.getSubterm(0);
            annotations = term.getSubterm(3);
            property = term;
            IStrategoTerm beforeAnnotations = term;
            IStrategoTerm converted = null;
            IStrategoTerm convertedCopy = null;
            // The annotations are converted first, and the result must be a list so that the
            // cardinality constants can be put in front of it.
            term = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
            ANNOTATIONS:
            { 
              if(term != null)
              { 
                convertedCopy = term;
                converted = term;
                term = convertedCopy;
                // checkListTail yields null when the result is not a list, and that is handled
                // like a failed conversion.
                IStrategoList tail = Term.checkListTail(converted);
                if(tail != null)
                { 
                  // For example, converted annotations [a] become [constMinCard0, constMaxCard0,
                  // a].
                  term = factory.makeListCons(editor_2.constMinCard0, factory.makeListCons(editor_2.constMaxCard0, tail));
                  attributes = term;
                  break ANNOTATIONS;
                }
              }
              // Failure path: binds the property to a fresh reference, gathers the stack frame
              // names and passes them to report_failure together with lifted1016, which holds the
              // reference in its message field.
              term = beforeAnnotations;
              TermReference ref = new TermReference();
              if(ref.value == null)
                ref.value = term;
              else if(ref.value != term && !ref.value.match(term))
                break CASE_SIMPLE;
              // If gathering the frame names or the report fails, the case is left at once through
              // CASE_SIMPLE.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
                break CASE_SIMPLE;
              lifted1016 report = new lifted1016();
              report.message = ref;
              term = report_failure_1_0.instance.invoke(context, term, report);
              if(term == null)
                break CASE_SIMPLE;
            }
            // Even after a successful report, attributes is still null here, so no attribute term
            // is built and control moves on to the next case.
            term = property;
            if(attributes != null)
            { 
              // Builds Att(Name(name), PrimType(Name(sortName)), attributes).
              term = factory.makeAppl(editor_2._consAtt_3, factory.makeAppl(editor_2._consName_1, name), factory.makeAppl(editor_2._consPrimType_1, factory.makeAppl(editor_2._consName_1, sortName)), attributes);
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      term = original;
    }
    // Composite or reference property of a simple sort: declared typed attribute
    if(cons==editor_2._consProperty_4)
    { 
      IStrategoTerm name = null;
      IStrategoTerm sortName = null;
      IStrategoTerm kind = null;
      IStrategoTerm annotations = null;
      IStrategoTerm attributes = null;
      IStrategoTerm property = null;
      IStrategoTerm propertyCopy = null;
      name = term.getSubterm(0);
      kind = term.getSubterm(1);
      IStrategoTerm sort = term.getSubterm(2);
      CASE_DECL:
      { 
        if(sort.getTermType()==IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)sort).getConstructor())
        { 
          sortName = sort.getSubterm(0);
          annotations = term.getSubterm(3);
          property = term;
          // The kind must equal constComp0 or, failing that, constRef0; if eq fails both times,
          // the case is abandoned.
          term = factory.makeTuple(kind, editor_2.constComp0);
          term = eq_0_0.instance.invoke(context, term);
          if(term == null)
          { 
            term = factory.makeTuple(kind, editor_2.constRef0);
            term = eq_0_0.instance.invoke(context, term);
            if(term == null)
              break CASE_DECL;
          }
          term = property;
          propertyCopy = property;
          IStrategoTerm beforeAnnotations = term;
          IStrategoTerm converted = null;
          IStrategoTerm convertedCopy = null;
          term = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
          ANNOTATIONS:
          { 
            if(term != null)
            { 
              convertedCopy = term;
              converted = term;
              term = convertedCopy;
              IStrategoList tail = Term.checkListTail(converted);
              if(tail != null)
              { 
                // Unlike the simple case, the list starts with constMinCard1 instead of
                // constMinCard0, followed by constMaxCard0.
                term = factory.makeListCons(editor_2.constMinCard1, factory.makeListCons(editor_2.constMaxCard0, tail));
                attributes = term;
                break ANNOTATIONS;
              }
            }
            term = beforeAnnotations;
            TermReference ref = new TermReference();
            if(ref.value == null)
              ref.value = term;
            else if(ref.value != term && !ref.value.match(term))
              break CASE_DECL;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
              break CASE_DECL;
            lifted1017 report = new lifted1017();
            report.message = ref;
            term = report_failure_1_0.instance.invoke(context, term, report);
            if(term == null)
              break CASE_DECL;
          }
          term = propertyCopy;
          if(attributes != null)
          { 
            // Builds Att(Name(name), DeclType(Name(sortName)), attributes).
            term = factory.makeAppl(editor_2._consAtt_3, factory.makeAppl(editor_2._consName_1, name), factory.makeAppl(editor_2._consDeclType_1, factory.makeAppl(editor_2._consName_1, sortName)), attributes);
            context.popOnSuccess();
            return term;
          }
        }
      }
      // Restores the input so the Set case below starts from the untouched Property.
      term = original;
    }
    // Composite or reference property of a Set sort: unbounded attribute
    if(cons==editor_2._consProperty_4)
    { 
      IStrategoTerm name = null;
      IStrategoTerm elementName = null;
      IStrategoTerm kind = null;
      IStrategoTerm annotations = null;
      IStrategoTerm attributes = null;
      IStrategoTerm property = null;
      IStrategoTerm propertyCopy = null;
      name = term.getSubterm(0);
      kind = term.getSubterm(1);
      IStrategoTerm sort = term.getSubterm(2);
      CASE_SET:
      { 
        // Requires the sort to be GenericSort("Set", [SimpleSort(e)]) with exactly one argument; e
        // is the element name used in the declared type.
        if(sort.getTermType()==IStrategoTerm.APPL && editor_2._consGenericSort_2 == ((IStrategoAppl)sort).getConstructor())
        { 
          IStrategoTerm sortKind = sort.getSubterm(0);
          if(sortKind.getTermType()==IStrategoTerm.STRING && "Set".equals(((IStrategoString)sortKind).stringValue()))
          { 
            IStrategoTerm sortArgs = sort.getSubterm(1);
            if(sortArgs.getTermType()==IStrategoTerm.LIST && !((IStrategoList)sortArgs).isEmpty())
            { 
              IStrategoTerm elementSort = ((IStrategoList)sortArgs).head();
              if(elementSort.getTermType()==IStrategoTerm.APPL && editor_2._consSimpleSort_1 == ((IStrategoAppl)elementSort).getConstructor())
              { 
                elementName = elementSort.getSubterm(0);
                IStrategoTerm argsTail = ((IStrategoList)sortArgs).tail();
                if(argsTail.getTermType()==IStrategoTerm.LIST && ((IStrategoList)argsTail).isEmpty())
                { 
                  annotations = term.getSubterm(3);
                  property = term;
                  term = factory.makeTuple(kind, editor_2.constComp0);
                  term = eq_0_0.instance.invoke(context, term);
                  if(term == null)
                  { 
                    term = factory.makeTuple(kind, editor_2.constRef0);
                    term = eq_0_0.instance.invoke(context, term);
                    if(term == null)
                      break CASE_SET;
                  }
                  term = property;
                  propertyCopy = property;
                  IStrategoTerm beforeAnnotations = term;
                  IStrategoTerm converted = null;
                  IStrategoTerm convertedCopy = null;
                  term = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
                  ANNOTATIONS:
                  { 
                    if(term != null)
                    { 
                      // try applies lifted1018 to the converted annotations and keeps them
                      // unchanged if it fails, so only a failed attribute$Annotations2m3_0_0 call
                      // or a non-list result leads to the report.
                      term = try_1_0.instance.invoke(context, term, lifted1018.instance);
                      if(term != null)
                      { 
                        convertedCopy = term;
                        converted = term;
                        term = convertedCopy;
                        IStrategoList tail = Term.checkListTail(converted);
                        if(tail != null)
                        { 
                          // Set attributes start with constMinCard1 and constMaxCard1; for
                          // example, [a] becomes [constMinCard1, constMaxCard1, a].
                          term = factory.makeListCons(editor_2.constMinCard1, factory.makeListCons(editor_2.constMaxCard1, tail));
                          attributes = term;
                          break ANNOTATIONS;
                        }
                      }
                    }
                    term = beforeAnnotations;
                    TermReference ref = new TermReference();
                    if(ref.value == null)
                      ref.value = term;
                    else if(ref.value != term && !ref.value.match(term))
                      break CASE_SET;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null)
                      break CASE_SET;
                    lifted1019 report = new lifted1019();
                    report.message = ref;
                    term = report_failure_1_0.instance.invoke(context, term, report);
                    if(term == null)
                      break CASE_SET;
                  }
                  term = propertyCopy;
                  if(attributes != null)
                  { 
                    // The declared type names the element sort e, not the Set sort around it.
                    term = factory.makeAppl(editor_2._consAtt_3, factory.makeAppl(editor_2._consName_1, name), factory.makeAppl(editor_2._consDeclType_1, factory.makeAppl(editor_2._consName_1, elementName)), attributes);
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = original;
    }
    // Composite or reference property of a List sort: unbounded, indexed attribute
    if(cons!=editor_2._consProperty_4)
    { 
      context.popOnFailure();
      return null;
    }
    IStrategoTerm name = null;
    IStrategoTerm elementName = null;
    IStrategoTerm kind = null;
    IStrategoTerm annotations = null;
    IStrategoTerm attributes = null;
    IStrategoTerm property = null;
    IStrategoTerm propertyCopy = null;
    name = term.getSubterm(0);
    kind = term.getSubterm(1);
    IStrategoTerm sort = term.getSubterm(2);
    // The remaining checks mirror the Set case but require the string "List" and exactly one
    // SimpleSort argument.
    if(sort.getTermType()!=IStrategoTerm.APPL || editor_2._consGenericSort_2 != ((IStrategoAppl)sort).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    IStrategoTerm sortKind = sort.getSubterm(0);
    if(sortKind.getTermType()!=IStrategoTerm.STRING || !"List".equals(((IStrategoString)sortKind).stringValue()))
    { 
      context.popOnFailure();
      return null;
    }
    IStrategoTerm sortArgs = sort.getSubterm(1);
    if(sortArgs.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)sortArgs).isEmpty())
    { 
      context.popOnFailure();
      return null;
    }
    IStrategoTerm elementSort = ((IStrategoList)sortArgs).head();
    if(elementSort.getTermType()!=IStrategoTerm.APPL || editor_2._consSimpleSort_1 != ((IStrategoAppl)elementSort).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }
    elementName = elementSort.getSubterm(0);
    IStrategoTerm argsTail = ((IStrategoList)sortArgs).tail();
    if(argsTail.getTermType()!=IStrategoTerm.LIST || !((IStrategoList)argsTail).isEmpty())
    { 
      context.popOnFailure();
      return null;
    }
    annotations = term.getSubterm(3);
    property = term;
    // Same kind check as the earlier cases: constComp0 first, then constRef0.
    term = factory.makeTuple(kind, editor_2.constComp0);
    term = eq_0_0.instance.invoke(context, term);
    if(term == null)
    { 
      term = factory.makeTuple(kind, editor_2.constRef0);
      term = eq_0_0.instance.invoke(context, term);
      if(term == null)
      { 
        context.popOnFailure();
        return null;
      }
    }
    term = property;
    propertyCopy = property;
    IStrategoTerm beforeAnnotations = term;
    IStrategoTerm converted = null;
    IStrategoTerm convertedCopy = null;
    term = attribute$Annotations2m3_0_0.instance.invoke(context, annotations);
    ANNOTATIONS:
    { 
      if(term != null)
      { 
        // As in the Set case, a failure of lifted1020 inside try is ignored and the converted
        // annotations are kept.
        term = try_1_0.instance.invoke(context, term, lifted1020.instance);
        if(term != null)
        { 
          convertedCopy = term;
          converted = term;
          term = convertedCopy;
          IStrategoList tail = Term.checkListTail(converted);
          if(tail != null)
          { 
            // List attributes add constIndexed0 after both cardinality constants; for example, [a]
            // becomes [constMinCard1, constMaxCard1, constIndexed0, a].
            term = factory.makeListCons(editor_2.constMinCard1, factory.makeListCons(editor_2.constMaxCard1, factory.makeListCons(editor_2.constIndexed0, tail)));
            attributes = term;
            break ANNOTATIONS;
          }
        }
      }
      term = beforeAnnotations;
      // Reports a failed conversion with the stack frame names and lifted1021, which holds the
      // property reference in its message field.
      TermReference ref = new TermReference();
      if(ref.value == null)
        ref.value = term;
      else if(ref.value != term && !ref.value.match(term))
      { 
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      { 
        context.popOnFailure();
        return null;
      }
      lifted1021 report = new lifted1021();
      report.message = ref;
      term = report_failure_1_0.instance.invoke(context, term, report);
      if(term == null)
      { 
        context.popOnFailure();
        return null;
      }
    }
    term = propertyCopy;
    // After a successful report attributes is still null, so the call fails even though the report
    // did not.
    if(attributes == null)
    { 
      context.popOnFailure();
      return null;
    }
    // Builds Att(Name(name), DeclType(Name(elementName)), attributes).
    term = factory.makeAppl(editor_2._consAtt_3, factory.makeAppl(editor_2._consName_1, name), factory.makeAppl(editor_2._consDeclType_1, factory.makeAppl(editor_2._consName_1, elementName)), attributes);
    context.popOnSuccess();
    return term;
  }
}
