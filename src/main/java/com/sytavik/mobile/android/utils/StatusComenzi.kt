/*
 * Maps each order status key to what the app shows for it: a short label, a second display label,
 * a colour resource, a longer explanation and an icon name. Each constant holds six read-only
 * properties fixed at declaration, and the enum has no methods, so callers read these properties
 * directly from the constant they hold. Every status string is distinct, while labels, colours,
 * detail texts and icons repeat across entries, so status is the only property that identifies a
 * single entry. Entries sit in rough groups (early payment checks, cancellations, finished orders,
 * delivery, payment, stock), but the grouping has no effect on behaviour.
 */
package com.sytavik.mobile.android.utils

import com.sytavik.mobile.android.R

/**
 * Every constant must pass all six arguments in this order, since none has a default.
 * frontend_color is an R.color resource ID, not an ARGB value, so it must be resolved through
 * Resources or ContextCompat.getColor before it is drawn. status_icon is a plain string rather
 * than an R.drawable ID, so the compiler does not check it against existing resources. Declaration
 * order sets ordinal() and the order of values(), so moving or inserting entries changes both. No
 * frontend_label starts with the "CRM - " or "OP - " prefixes that some labels carry.
 */
enum class StatusComenzi(val status:String,
                         val label:String,
                         val frontend_label:String,
                         val frontend_color: Int,
                         val status_detail:String,
                         val status_icon:String) {

    //ROSU
    HOLDED("holded",
           "Blocata",
           "Comanda blocata temporar",
           R.color.MainRed,
           "Se fac verificari suplimentare pe comanda",
           "icon-status-asteptare-confirmare-card"),
    //ORANGE
    PROCESSING("processing",
               "In procesare",
               "Tranzactie in procesare",
               R.color.MainOrange,
               "S-a initializat conexiunea cu banca in vederea confirmarii tranzactiei",
               "icon-status-asteptare-confirmare-card"),
    /**
     * Shares its orange colour and card-confirmation icon with PROCESSING, so only the key and the
     * texts tell the two apart.
     */
    PAYMENT_REVIEW("payment_review",
               "Verificare plata",
               "Asteptare confirmare plata",
               R.color.MainOrange,
               "Se fac verificari suplimentare pe tranzactie. In cel mai scurt timp veti fi contactat de catre procesatorul de carduri",
               "icon-status-asteptare-confirmare-card"),
    //GRI
    PENDING_CLIENT("pending_client",
                  "Card - in asteptare raspuns client",
                  "In asteptare confirmare plata cu cardul",
                   R.color.DarkGray,
                  "Se fac verificari suplimentare pe tranzactia cu cardul. In cel mai scurt timp veti fi contactat de catre procesatorul de carduri",
                  "icon-status-asteptare-confirmare-card"),
    /**
     * Label and frontend_label are identical here, and status_detail matches PAYMENT_REVIEW word
     * for word, so the detail text cannot separate these two states.
     */
    RASPUNS_CLIENT("raspuns_client",
                   "In asteptare raspuns client",
                   "In asteptare raspuns client",
                   R.color.DarkGray,
                   "Se fac verificari suplimentare pe tranzactie. In cel mai scurt timp veti fi contactat de catre procesatorul de carduri",
                   "icon-status-asteptare-confirmare-card"),
    /**
     * Ends the run of entries that all use "icon-status-asteptare-confirmare-card". That run mixes
     * red (HOLDED), orange and gray, so icon and colour vary independently of each other.
     */
    PENDING_PAYMENT("pending_payment",
                   "Card - In asteptare confirmare",
                   "Asteptare confirmare plata cu cardul",
                   R.color.DarkGray,
                   "Asteptam confirmarea platii cu cardul de catre procesator",
                   "icon-status-asteptare-confirmare-card"),

    /**
     * The colour headings above cover only the entries before this point. From here on, each
     * entry's colour comes from its own frontend_color: ALOCATA is orange although it follows the
     * gray group.
     */
    ALOCATA("alocata",
            "Comanda alocata",
            "Comanda preluata spre procesare",
            R.color.MainOrange,
            "Comanda a fost preluata de un operator Meridian",
            "icon-status-comanda-alocata"),

    /**
     * Uses one text for label, frontend_label and status_detail, and shares the red colour and
     * cancellation icon with the cancelled entries below.
     */
    CLOSED("closed",
           "Comanda Inchisa",
           "Comanda Inchisa",
           R.color.MainRed,
           "Comanda Inchisa",
           "icon-status-comanda-anulata"),
    /**
     * CANCELED and ANUALTA_LA_CERERE have the same label, frontend_label, colour, detail and icon.
     * Only their keys, "canceled" and "anulata_la_cerere", differ, so a reverse lookup by any
     * display field finds two matches.
     */
    CANCELED("canceled",
             "Anulata - La cererea clientului",
             "Comanda anulata la cerere",
             R.color.MainRed,
             "Comanda a fost anulata la cererea dumneavoastra",
             "icon-status-comanda-anulata"),
    /**
     * From here through ANULATA_CLIENTUL_NU_RASPUNDE, every entry uses
     * "icon-status-comanda-anulata", and every key except "livrare_pe_luna" starts with
     * "anulata_".
     */
    ANUALTA_LA_CERERE("anulata_la_cerere"               ,  "Anulata - La cererea clientului"          ,  "Comanda anulata la cerere"              ,R.color.MainRed,    "Comanda a fost anulata la cererea dumneavoastra"                             ,"icon-status-comanda-anulata"  ),
    /**
     * The only orange entry in this cancellation block, although its frontend_label and detail
     * match the red ones. Its key lacks the "anulata_" prefix, so grouping keys by that prefix
     * would leave it out.
     */
    LIVRARE_PE_LUNA("livrare_pe_luna"                   ,  "Metoda livrare netratata"                 ,  "Comanda anulata"                        ,R.color.MainOrange, "Comanda anulata"                                                     ,"icon-status-comanda-anulata"  ),
    /**
     * "Comanda anulata" is the frontend_label of most entries in this block, so only label and
     * status_detail show why the order was cancelled.
     */
    ANULATA_RENUNTARE("anulata_renuntare"               ,  "Anulata - Produse lipsa"                  ,  "Comanda anulata"                        ,R.color.MainRed,    "Comanda a fost anulata din cauza problemelor de stoc"                ,"icon-status-comanda-anulata"  ),
    /**
     * Here status_detail repeats frontend_label, so this entry shows no extra explanation beyond
     * the short text.
     */
    ANULATA_NERIDICATA("anulata_neridicata"             ,  "Anulata - Clientul renunta la comanda"    ,  "Comanda anulata"                        ,R.color.MainRed,    "Comanda anulata"                                                                   ,"icon-status-comanda-anulata"  ),
    /**
     * Shares frontend_label and status_detail with ANULATA_TRANSFERATA_MAGAZIN further down. Only
     * the key and the label differ.
     */
    ANULATA_TRANSFERATA("anulata_transferata"           ,  "Anulata - Comanda transferata"            ,  "Anulata - Transferata in magazin"       ,R.color.MainRed,    "Comanda a fost transferata in magazin"                                       ,"icon-status-comanda-anulata"  ),
    ANULATA_ALTE_PRODUSE("anulata_alte_produse"         ,  "Anulata - Clientul a ales alt(e) produs(e)"       ,  "Comanda anulata"                ,R.color.MainRed,    "Comanda va fi refacuta cu inlocuirea totala sau partiala a produselor comandate initial","icon-status-comanda-anulata"  ),
    ANULATA_DATE_INVALIDE("anulata_date_invalide"             ,  "Anulata - Date incomplete"                ,  "Comanda anulata"                 ,R.color.MainRed,    "Date client incomplete"                                                                    ,"icon-status-comanda-anulata"  ),
    ANULATA_REFUZ_LIVRARE("anulata_refuz_livrare"             ,  "Anulata - Clientul refuza comanda"        ,  "Comanda anulata"                 ,R.color.MainRed,    "Comanda anulata"                                                                           ,"icon-status-comanda-anulata"  ),
    ANULATA_PLATA_INVALIDA("anulata_plata_invalida"           ,  "Anulata - Probleme card"            ,  "Comanda anulata"                 ,R.color.MainRed,    "Tranzactia cu cardul nu a fost confirmata"                                        ,"icon-status-comanda-anulata"  ),
    ANULATA_TERMEN_DEPASIT("anulata_termen_depasit"           ,  "Anulata - Termen livrare depasit"         ,  "Comanda anulata"                 ,R.color.MainRed,    "Comanda anulata"                                                                           ,"icon-status-comanda-anulata"  ),
    ANULATA_COLET_DETERIORAT("anulata_colet_deteriorat"       ,  "Anulata - Colet deteriorat de curier"     ,  "Comanda anulata"                 ,R.color.MainRed,    "Comanda anulata. Coletul a fost deteriorat de curier"                                      ,"icon-status-comanda-anulata"  ),
    ANULATA_COMANDA_REFACUTA("anulata_comanda_refacuta"       ,  "Anulata - Comanda refacuta"               ,  "Anulata - Comanda refacuta"      ,R.color.MainRed,    "Comanda refacuta"                                                                          ,"icon-status-comanda-anulata"  ),
    ANULATA_LIVRARE_PARTIALA("anulata_livrare_partiala"       ,  "Anulata - Livrare partiala acceptata"     ,  "Comanda Anulata - Livrare partiala"      ,R.color.MainRed,    "Livrare partiala accepata. Va fi creata o comanda noua"                                    ,"icon-status-comanda-anulata"  ),
    ANULATA_MODIFICARE_PLATA("anulata_modificare_plata"       ,  "Anulata -  Modificare modalitate plata/livrare" ,  "Comanda anulata"             ,R.color.MainRed,    "Comanda va fi refacuta cu alta modalitate de plata / livrare"                              ,"icon-status-comanda-anulata"  ),
    /**
     * Like the other cancellations, it is red with the cancellation icon. FRAUD, further down, is
     * an orange non-cancelled state with a card-problem icon.
     */
    ANULATA_TENTATIVA_FRAUDA("anulata_tentativa_frauda"       ,  "Anulata - Tentativa de frauda"            ,  "Comanda anulata"                 ,R.color.MainRed,    "La solicitarea procesatorului de carduri comanda a fost anulata."                                          ,"icon-status-comanda-anulata"  ),
    ANULATA_FACTURATA_MAGAZIN("anulata_facturata_magazin"     ,  "Anulata - Facturata in magazin"           ,  "Facturata in magazin"             ,R.color.MainRed,    "Comanda online a fost anulata. Operatiunea s-a finalizat offline"                           ,"icon-status-comanda-anulata"  ),
    ANULATA_PRODUSE_ALTERNATIVE("anulata_produse_alternative" ,  "Anulata - Produse alternative acceptate"  ,  "Comanda anulata"                 ,R.color.MainRed,    "Va fi refacuta comanda cu produse alternative"                                        ,"icon-status-comanda-anulata"  ),
    ANULATA_TRANSFERATA_MAGAZIN("anulata_transferata_magazin" ,  "Anulata - Transferata in magazin"        ,  "Anulata - Transferata in magazin"       ,R.color.MainRed,    "Comanda a fost transferata in magazin"                                                       ,"icon-status-comanda-anulata"  ),
    /**
     * Has the same frontend_label, red colour and detail as TRANZACTIE_RESPINSA further down. Only
     * the label, the key and the icon differ: this entry uses the cancellation icon and that one
     * uses "icon-status-probleme-card".
     */
    ANULATA_TRANZACTIE_RESPINSA("anulata_tranzactie_respinsa" ,  "Anulata - Tranzactie respinsa"            ,  "Comanda anulata"               ,R.color.MainRed,    "Tranzactie respinsa"                                                        ,"icon-status-comanda-anulata"  ),
    ANULATA_CLIENTUL_NU_RASPUNDE("anulata_clientul_nu_raspunde" ,  "Anulata - Clientul nu raspunde"            ,  "Comanda anulata"               ,R.color.MainRed,    "Nu am reusit sa luam legatura cu dumneavoastra"                        ,"icon-status-comanda-anulata"  ),

    /**
     * Green, like PENDING, COMPLETE and COMANDA_FINALIZATA, and the only entry using
     * "icon-status-comanda-confirmata".
     */
    CONFIRMATA("confirmata",
               "Comanda confirmata",
               "Comanda confirmata",
               R.color.MainGreen,
               "Comanda confirmata. Un operator Meridian a fost informat cu privire la noua comanda",
               "icon-status-comanda-confirmata"),
    /**
     * COMPLETE and COMANDA_FINALIZATA share frontend_label, colour, detail and icon. Only their
     * keys and labels differ.
     */
    COMPLETE("complete",
            "Comanda finalizata",
            "Comanda finalizata",
            R.color.MainGreen,
            "Comanda finalizata",
            "icon-status-comanda-finalizata"),
    COMANDA_FINALIZATA("comanda_finalizata",
                       "Comanda finalizata (livrata)",
                       "Comanda finalizata",
                       R.color.MainGreen,
                       "Comanda finalizata",
                       "icon-status-comanda-finalizata"),
    /**
     * Uses the finished-order icon but is orange rather than green, so colour alone does not mark
     * a finished order.
     */
    COMANDA_FINALIZATA_MAGAZIN("comanda_finalizata_magazin",
                                "Comanda finalizata - Facturata in magazin",
                                "Comanda finalizata - Facturata in magazin",
                                R.color.MainOrange,
                                "Comanda finalizata offline (in magazin)",
                                "icon-status-comanda-finalizata"),
    /**
     * PENDING is green, while VERIFICARE_CLIENT, which shares its "icon-status-comanda-noua" icon,
     * is gray.
     */
    PENDING("pending",
            "Comanda noua",
            "Comanda noua",
            R.color.MainGreen,
            "Comanda a fost salvata in baza de date",
            "icon-status-comanda-noua"),
    VERIFICARE_CLIENT("verificare_client",
                        "CRM - Verificare date client",
                        "In asteptare verificare date domanda",
                         R.color.DarkGray,
                         "Sunteti client nou. Va vom contacta pentru confirmarea comenzii",
                         "icon-status-comanda-noua"),
    /**
     * Starts the delivery group. LIVRARE_CURIER, LIVRARE_FLOTA_DDM, CONFIRMARE_LIVRARE and
     * LIVRARE_VOLUMETRIC are all orange and use "icon-status-livrare-curier".
     */
    LIVRARE_CURIER("livrare_curier",
    "Livrare curier",
    "Livrare prin curier",
    R.color.MainOrange,
    "Coletul este pregatit pentru a fi preluat si livrat de curier",
    "icon-status-livrare-curier"),
    LIVRARE_FLOTA_DDM("livrare_flota_ddm",
                        "Livrare flota Meridian",
                        "Livrare cu flota Meridian",
                         R.color.MainOrange,
                         "Marfa a fost pregatita pentru a fi livrata cu flota Meridian",
                         "icon-status-livrare-curier"),
    CONFIRMARE_LIVRARE("confirmare_livrare",
                        "CRM - Confirmare livrare",
                        "Confirmare livrare",
                         R.color.MainOrange,
                         "Veti fi contactat in vederea confirmarii livrarii",
                         "icon-status-livrare-curier"),
    /**
     * Label and frontend_label are identical, so the two display fields give the same text for
     * this state.
     */
    LIVRARE_VOLUMETRIC("livrare_volumetric",
                        "Transport marfuri voluminoase",
                        "Transport marfuri voluminoase",
                         R.color.MainOrange,
                         "Marfa a fost pregatita pentru a fi livrata cu transport marfuri voluminoase",
                         "icon-status-livrare-curier"),
    /**
     * The only entry using "icon-status-livrare-magazin". LIVRARE_MAGAZIN, despite its name, uses
     * the prepared-goods icon instead.
     */
    COMANDA_FACTURATA("comanda_facturata",
                      "Comanda facturata",
                      "Comanda facturata",
                      R.color.MainOrange,
                      "Comanda a fost facturata si poate fi ridicata din magazin. Va asteptam la Departamentul de Livrari al magazinului",
                      "icon-status-livrare-magazin"),
    /**
     * Shares "icon-status-marfa-pregatita" and its orange colour with MARFA_PREGATITA. Their
     * frontend_label and detail texts differ.
     */
    LIVRARE_MAGAZIN("livrare_magazin",
                     "Livrare magazin",
                     "Marfa e pregatita pentru facturare",
                     R.color.MainOrange,
                     "Marfa a fost pregatita si urmeaza a fi facturata",
                     "icon-status-marfa-pregatita"),
    MARFA_PREGATITA("marfa_pregatita",
                    "Toata marfa e pregatita",
                    "Toata marfa e pregatita",
                    R.color.MainOrange,
                    "Marfa a fost pregatita si este gata de livrare",
                    "icon-status-marfa-pregatita"),
    /**
     * COMANDA_PLATITA, PLATA_OP_CONFIRMATA and TRANZACTIE_APROBATA all use
     * "icon-status-plata-confirmata" in orange. Only their texts separate a bank-transfer payment
     * from a card payment.
     */
    COMANDA_PLATITA("comanda_platita",
                     "OP - Comanda platita",
                     "Comanda platita prin transfer bancar",
                      R.color.MainOrange,
                      "Plata prin OP a fost confirmata de operatorul Meridian",
                      "icon-status-plata-confirmata"),
    PLATA_OP_CONFIRMATA("plata_op_confirmata",
                         "OP - Plata confirmata",
                         "Plata prin OP confirmata ",
                          R.color.MainOrange,
                          "Plata prin transfer bancar a fost confirmata de operatorul Meridian",
                          "icon-status-plata-confirmata"),
    TRANZACTIE_APROBATA("tranzactie_aprobata",
                        "Tranzactie aprobata",
                        "Plata confirmata",
                         R.color.MainOrange,
                         "Plata confirmata de banca",
                         "icon-status-plata-confirmata"),
    /**
     * CONFIRMARE_PLATA, CONFIRMARE_TRANZACTIE and PLATA_OP_NECONFIRMATA share
     * "icon-status-plata-in-asteptare" and orange, covering pending transfer and card payments
     * alike.
     */
    CONFIRMARE_PLATA("confirmare_plata",
                       "In asteptare - Confirmare plata",
                       "Asteptare confirmare plata",
                        R.color.MainOrange,
                        "Asteptam confirmarea platii prin transfer bancar",
                        "icon-status-plata-in-asteptare"),
    CONFIRMARE_TRANZACTIE("confirmare_tranzactie",
                           "In asteptare confirmare tranzactie",
                            "In asteptare confirmare tranzactie",
                            R.color.MainOrange,
                            "Asteptam confirmarea platii cu cardul",
                            "icon-status-plata-in-asteptare"),
    PLATA_OP_NECONFIRMATA("plata_op_neconfirmata",
                        "OP platit - neconfirmat de Contabilitate",
                        "Plata OP neconfirmata de contabilitate",
                        R.color.MainOrange,
                        "Plata prin OP nu a fost confirmata inca de un operator Meridian",
                        "icon-status-plata-in-asteptare"),

    /**
     * ACHIZITIE_MARFA and PREGATIRE_MARFA both use "icon-status-pregatire-marfa" in orange, and
     * each repeats its label as frontend_label.
     */
    ACHIZITIE_MARFA("achizitie_marfa",
                    "Achizitie marfa",
                    "Achizitie marfa",
                    R.color.MainOrange,
                    "S-a facut comanda la furnizor si se asteapta achizitia.",
                    "icon-status-pregatire-marfa"),
    PREGATIRE_MARFA("pregatire_marfa",
                    "Pregatire marfa",
                    "Pregatire marfa",
                    R.color.MainOrange,
                    "Operatorul Meridian a inceput pregatirea marfii",
                    "icon-status-pregatire-marfa"),
    /**
     * PROBLEME_APROVIZIONARE and CONTACT_PROBLEME_APROVIZIONARE share colour and icon. Their
     * detail texts differ only in naming supplier problems versus acquisition problems.
     */
    PROBLEME_APROVIZIONARE("probleme_aprovizionare",
                            "CRM - Probleme aprovizionare",
                            "Probleme aprovizionare",
                            R.color.MainOrange,
                            "Sunt probleme de achizitie. In cel mai scurt timp veti fi contactat din magazin",
                            "icon-status-probleme-aprovizionare"),
    CONTACT_PROBLEME_APROVIZIONARE("contact_probleme_aprovizionare","Contact client - Probleme aprovizionare",
                                    "Contact client - Probleme aprovizionare",
                                    R.color.MainOrange,
                                    "Sunt probleme la furnizor. In cel mai scurt timp veti fi contactat din magazin",
                                    "icon-status-probleme-aprovizionare"),
    /**
     * Shares "icon-status-probleme-card" with PROBLEME_CARD and TRANZACTIE_RESPINSA but is orange
     * where they are red, so the same icon appears in two colours.
     */
    FRAUD("fraud",
          "Plata suspecta (frauda)",
          "In asteptare confirmare plata",
          R.color.MainOrange,
          "Se fac verificari antifrauda. Veti fi contactat pentru a oferi informatii suplimentare privind tranzactia",
          "icon-status-probleme-card"),
    /**
     * Its frontend_label equals PENDING_CLIENT's, so two different keys show the same short text
     * and differ only in colour, icon and detail.
     */
    PROBLEME_CARD("probleme_card",
                    "CRM - Probleme card",
                    "In asteptare confirmare plata cu cardul",
                    R.color.MainRed,
                    "S-a inregistrat o eroare pe tranzactie. Se asteptare in continuare confirmare platii cu cardul",
                    "icon-status-probleme-card"),
    /**
     * This key has no "anulata_" prefix, yet its frontend_label reads as a cancellation, so code
     * that tests the key prefix would treat it differently from ANULATA_TRANZACTIE_RESPINSA.
     */
    TRANZACTIE_RESPINSA("tranzactie_respinsa",
                        "Tranzactie respinsa",
                        "Comanda anulata",
                        R.color.MainRed,
                        "Tranzactie respinsa",
                        "icon-status-probleme-card"),
    /**
     * PRODUSE_LIPSA and CONTACT_CLIENT_PRODUS_LIPSA share orange and "icon-status-produse-lipsa".
     * Only their texts differ.
     */
    PRODUSE_LIPSA("produse_lipsa",
                    "Produse lipsa",
                    "Produse lipsa",
                    R.color.MainOrange,
                    "Unul sau mai multe produse din comanda nu sunt pe stoc",
                    "icon-status-produse-lipsa"),
    /**
     * The last constant has no trailing semicolon because the enum body declares nothing after its
     * entries. Adding a property or function to the enum would require a semicolon after this
     * entry.
     */
    CONTACT_CLIENT_PRODUS_LIPSA("contact_client_produs_lipsa", "Contact client - Produs lipsa",
                                                               "Contact client - Produs lipsa",
                                                                R.color.MainOrange, "In cel mai scurt timp veti fi contactat din magazin cu informatii privind disponibilitatea produselor",
        "icon-status-produse-lipsa")
}
