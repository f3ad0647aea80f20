package manel.gavalda.com.mytime.GestionDatos;

/**
 * Implements Serializable, so every field added here must be of a serializable type; Date, String
 * and Boolean all are.
 */
public class Meeting implements java.io.Serializable {
    /**
     * The dates and the horainicio/horafin strings are set independently; nothing here keeps them
     * consistent or checks that the end follows the start.
     */
    public java.util.Date fechafin;
    public java.util.Date fechainicio;
    public java.lang.String horainicio;
    public java.lang.String horafin;
    public java.lang.String propietarioId;
    public java.lang.String desc;
    /**
     * Boolean wrappers start as null, not false; unboxing an unset flag throws
     * NullPointerException.
     */
    public java.lang.Boolean activa;
    private java.lang.String objectId;
    private java.lang.String emailreceptor;
    private java.lang.String namereceptor;
    private java.lang.String emailemisor;
    private java.lang.String nameemisor;
    private java.lang.Boolean finalizada;
    private java.lang.Boolean aceptadarecpetor;
    /**
     * The Date getters return the stored object itself, so changing it changes this meeting.
     */
    public java.util.Date getfechafin() { return fechafin; }
    public java.util.Date getfechainicio() { return fechainicio; }
    public java.lang.String gethorainicio() { return horainicio; }
    public java.lang.String gethorafin() { return horafin; }
    public java.lang.Boolean getactiva() { return activa; }
    public java.lang.String getobjectId() { return objectId; }
    public java.lang.String getpropietarioId() { return propietarioId; }
    public java.lang.String getdesc() { return desc; }
    public void setfechafin(java.util.Date nameC) { fechafin = nameC;
    }

    public void setfechainicio(java.util.Date nameC) { fechainicio = nameC;
    }

    public void sethorainicio(java.lang.String nameC) { horainicio = nameC;
    }

    public void sethorafin(java.lang.String nameC) { horafin = nameC;
    }

    public void setActiva(java.lang.Boolean nameC) { activa = nameC;
    }

    public void setObjectId(java.lang.String nameC) { objectId = nameC;
    }

    public void setPropietarioId(java.lang.String nameC) { propietarioId = nameC;
    }

    public void setDesc(java.lang.String nameC) { desc = nameC;
    }

    public java.lang.String getEmailReceptor() { return emailreceptor; }
    public java.lang.String getNameEmisor() { return nameemisor; }
    public java.lang.String getNameReceptor() { return namereceptor; }
    public java.lang.String getEmailEmisor() { return emailemisor; }
    public java.lang.Boolean getFinalizada() { return finalizada; }
    public java.lang.Boolean getAceptadaRecpetor() { return aceptadarecpetor; }
    public void setNameEmisor(java.lang.String nameC) { nameemisor = nameC;
    }

    public void setNameReceptor(java.lang.String nameC) { namereceptor = nameC;
    }

    public void setEmailReceptor(java.lang.String nameC) { emailreceptor = nameC;
    }

    public void setEmailEmisor(java.lang.String nameC) { emailemisor = nameC;
    }

    public void setFinalizada(java.lang.Boolean nameC) { finalizada = nameC;
    }

    public void setAceptadaRecpetor(java.lang.Boolean nameC) { aceptadarecpetor = nameC;
    }

}
